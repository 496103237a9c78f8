// Stand-in for a mobile-ads SDK singleton (d.c.b.a.h.a.ha in the compiled app) that Start starts with the app's context.
package d.c.b.a.h.a;

import android.content.Context;

public class ha {

    public static ha b;

    public void b(Context context, String appId) {
    }
}
