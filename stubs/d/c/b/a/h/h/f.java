// Stand-in for Play Games' leaderboard view call (d.c.b.a.h.h.f in the compiled app): its result is the Intent that shows a leaderboard.
package d.c.b.a.h.h;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.function.Function;

public class f implements Function<SharedPreferences, Intent> {

    private static final String ACTION = "com.google.android.gms.games.SHOW_LEADERBOARD";

    private final String leaderboardId;
    private final int timeSpan;
    private final int collection;

    public f(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public Intent apply(SharedPreferences store) {
        return new Intent(ACTION).putExtra("leaderboardId", leaderboardId)
                .putExtra("timeSpan", timeSpan).putExtra("collection", collection);
    }
}
