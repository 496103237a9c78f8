// Stand-in for Google sign-in's account store (d.c.b.a.a.t.a in the compiled app). No sign-in activity
// runs here to store an account, so there is no signed-in account to hand out.
package d.c.b.a.a.t;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class a {

    /** The signed-in account. */
    public static GoogleSignInAccount m(Context context) {
        return null;
    }
}
