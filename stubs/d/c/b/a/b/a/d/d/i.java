// Stand-in for Google sign-in's intents (d.c.b.a.b.a.d.d.i in the compiled app): a is its logger.
package d.c.b.a.b.a.d.d;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class i {

    public static final i a = new i();

    public void a(String message) {
        Log.d("GoogleSignIn", message);
    }

    /** The Intent that starts sign-in. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
