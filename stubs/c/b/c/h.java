// Stand-in for AppCompat's activity (c.b.c.h in the compiled app): a plain Activity that hands out its support action bar.
package c.b.c;

import android.app.Activity;

public class h extends Activity {

    private u supportActionBar;

    public u q() {
        if (supportActionBar == null) {
            supportActionBar = new u(this);
        }
        return supportActionBar;
    }
}
