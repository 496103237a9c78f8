// Stand-in for Play Games' call builder (d.c.b.a.h.h.b_2 in the compiled app): a remote call on the leaderboard store.
package d.c.b.a.h.h;

import android.content.SharedPreferences;

import java.util.function.Function;

public class b_2<T> {

    final Function<SharedPreferences, T> a;

    private b_2(Function<SharedPreferences, T> call) {
        this.a = call;
    }

    public static <T> b_2<T> d(Function<SharedPreferences, T> call) {
        return new b_2<>(call);
    }
}
