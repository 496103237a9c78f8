// Stand-in for AppCompat's window-decor action bar (c.b.c.u in the compiled app), backed by the platform's action bar.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;

public class u {

    /** Whether the app has hidden the bar. */
    public boolean q;

    private final Activity activity;

    u(Activity activity) {
        this.activity = activity;
    }

    /** Shows or hides the bar. */
    public void g(boolean show) {
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
