// Stand-in for Play Games' score submission (d.c.b.a.h.h.g in the compiled app): the store keeps each leaderboard's best score.
package d.c.b.a.h.h;

import android.content.SharedPreferences;

import java.util.function.Function;

public class g implements Function<SharedPreferences, Void> {

    private final String leaderboardId;
    private final long score;

    public g(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Void apply(SharedPreferences store) {
        // Always keeps the higher score, unlike Play Games, where a leaderboard can rank lower
        // scores as better.
        if (!store.contains(leaderboardId) || score > store.getLong(leaderboardId, 0)) {
            store.edit().putLong(leaderboardId, score).apply();
        }
        return null;
    }
}
