// Stand-in for the mobile-ads SDK's singleton (d.c.b.a.h.a.wh2 in the compiled app), whose initialisation
// Start inlines. It initialises nothing: its version tells Start that initialisation is unavailable.
package d.c.b.a.h.a;

import android.content.Context;

import d.c.b.a.a.u.c_2;

public class wh2 {

    private static wh2 instance;

    public final Object a_4 = new Object();
    public boolean c;
    public tg2 b;
    public bi2 f;

    public static synchronized wh2 c() {
        if (instance == null) {
            instance = new wh2();
        }
        return instance;
    }

    /** Makes the settings manager. */
    public void b(Context context) {
        if (b == null) {
            b = new tg2();
        }
    }

    /** The SDK version. */
    public String a() {
        return "0.0.1-stub";
    }

    /** Wraps an initialisation listener. */
    public class a {

        public a(c_2 listener, Object unused) {
        }
    }
}
