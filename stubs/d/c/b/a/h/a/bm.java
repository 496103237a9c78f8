// Stand-in for the mobile-ads main-thread handler (d.c.b.a.h.a.bm in the compiled app).
package d.c.b.a.h.a;

import android.os.Handler;
import android.os.Looper;

public class bm {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
