// Stand-in for the mobile-ads initialisation callback (d.c.b.a.h.a.zh2 in the compiled app).
package d.c.b.a.h.a;

import android.content.Context;

public class zh2 {

    public zh2(wh2 sdk, Context context) {
    }
}
