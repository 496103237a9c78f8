/*
 * Passes each leaderboard Intent it receives to the wrapped Activity, which launches it and waits
 * for a result tagged with a fixed request code.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Consumer;

/** Receives the Intent that shows a leaderboard and starts it. */
public class LeaderboardIntentListener implements Consumer<Intent> {

    private static final int RC_LEADERBOARD_UI = 9004;

    private final Activity activity;

    public LeaderboardIntentListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Intent intent) {
        // The Activity's onActivityResult gets this request code back.
        activity.startActivityForResult(intent, RC_LEADERBOARD_UI);
    }
}
