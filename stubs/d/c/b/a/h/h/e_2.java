// Stand-in for Play Games' leaderboards client (d.c.b.a.h.h.e_2 in the compiled app). It runs each call
// against a leaderboard store on this device in place of the game server.
package d.c.b.a.h.h;

import android.app.Activity;
import android.content.Context;

import d.c.b.a.g.d_2;
import d.c.b.a.k.w;

public class e_2 implements d_2 {

    private static final String STORE = "leaderboards";

    private final Activity activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    /** Runs a call, a write (1) or a read (0), and returns its task. */
    public <T> d.c.b.a.k.f<T> b(int kind, b_2<T> call) {
        w<T> task = new w<>();
        task.a(call.a.apply(activity.getSharedPreferences(STORE, Context.MODE_PRIVATE)));
        return task;
    }
}
