// Stand-in for the mobile-ads flags (d.c.b.a.h.a.v in the compiled app): a flag is its default value,
// as no flag server is reached. r2 turns on the SDK's initialisation, which the stand-in does not have.
package d.c.b.a.h.a;

import android.content.Context;

public class v {

    public static final Boolean r2 = Boolean.FALSE;

    /** Loads the flags for the context; there are none to load. */
    public static void a(Context context) {
    }
}
