// Stand-in for Play Games' entry point (d.c.b.a.g.c_2 in the compiled app).
package d.c.b.a.g;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.c.b.a.h.h.e_2;

public class c_2 {

    /** The leaderboards client. */
    public static d_2 a(Activity activity, GoogleSignInAccount account) {
        return new e_2(activity);
    }
}
