// Stand-in for the mobile-ads interstitial (d.c.b.a.a.i in the compiled app). It has no ads to serve:
// a load answers later, on the main looper, with the no-fill error.
package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.h.a.bm;

public class i {

    private static final int ERROR_CODE_NO_FILL = 3;

    public String adUnitId;
    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad. */
    public void b(d_2 request) {
        // Always fails with no fill; a real load can succeed.
        bm.b.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.b(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never, here. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void f() {
    }
}
