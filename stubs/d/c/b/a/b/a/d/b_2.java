// Stand-in for Google sign-in's client (d.c.b.a.b.a.d.b_2 in the compiled app).
package d.c.b.a.b.a.d;

import android.content.Context;
import android.content.pm.PackageManager;

public class b_2 {

    private static final String PLAY_SERVICES = "com.google.android.gms";

    public final Context a_4;
    public final Object c;

    public b_2(Context context, Object options) {
        this.a_4 = context;
        this.c = options;
    }

    /** Which sign-in is present: 1 fallback, 2 Play services, 3 none (this stand-in has no fallback). */
    public int d() {
        try {
            a_4.getPackageManager().getPackageInfo(PLAY_SERVICES, 0);
            return 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
    }
}
