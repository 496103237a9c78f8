// Stand-in for Google sign-in's result (d.c.b.a.b.a.d.c_2 in the compiled app).
package d.c.b.a.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {

    public final Status b;

    public c_2(GoogleSignInAccount account, Status status) {
        this.b = status;
    }
}
