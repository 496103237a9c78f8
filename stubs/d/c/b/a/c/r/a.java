// Stand-in for the mobile-ads logger (d.c.b.a.c.r.a in the compiled app).
package d.c.b.a.c.r;

import android.util.Log;

public class a {

    private static final String TAG = "Ads";

    public static void L1(String message) {
        Log.i(TAG, message);
    }

    public static void u1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
