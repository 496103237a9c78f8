/*
 * Checks sign-in and leaderboards on Start: sign1 starts a sign-in activity for result, and the
 * tests feed its answer back through receiveResult. A signed-in account shows sign2 and
 * achievements. The leaderboards client writes records into the leaderboards preferences file,
 * which postedRecord reads. Offline, sign-in plays an error sound and the leaderboard button
 * brings sign1 back.
 */
package com.rr.quickfinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    /**
     * Request code expected on the started sign-in activity.
     */
    private static final int RC_SIGN_IN = 9001;

    private void answerSignIn(Intent data) {
        click(R.id.sign1);
        // Takes the Intent that sign1 started and hands it back to Start with RESULT_OK, as if
        // sign-in had finished with data.
        shadowOf(app).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    private static Intent account() {
        return new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount());
    }

    private long postedRecord() {
        // A record is stored as a long under the leaderboard id; -1 means nothing was posted.
        return RuntimeEnvironment.getApplication().getSharedPreferences("leaderboards", 0)
                .getLong(string(R.string.leaderboard_king_quick), -1);
    }

    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void signInOfflinePlaysTheErrorSound() {
        launch();
        offline();
        click(R.id.sign1);
        assertEquals(string(R.string.top2), text(R.id.text_sign1));
        // Offline, the label turns to top2, the error sound plays and no activity starts.
        assertTrue(shadowOf(app.soundPool).wasResourcePlayed(R.raw.button_no));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void signInOnlineStartsTheSignInOfWhatIsInstalled() {
        launch();
        click(R.id.sign1);
        assertEquals(string(R.string.top3), text(R.id.text_sign1));
        IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(RC_SIGN_IN, started.requestCode);
        // With no Play services package installed, the started intent carries the NO_IMPL action;
        // once the package is installed, it carries GOOGLE_SIGN_IN.
        assertEquals("com.google.android.gms.auth.NO_IMPL", started.intent.getAction());

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        click(R.id.sign1);
        started = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(RC_SIGN_IN, started.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.getAction());
    }

    @Test
    public void anAccountSignsInAndPostsTheRecord() {
        prefs().edit().putInt("highScore", 15).commit();
        launch();
        answerSignIn(account());
        assertFalse(shown(R.id.sign1));
        assertTrue(shown(R.id.sign2) && shown(R.id.achievements));
        assertEquals(string(R.string.save), ShadowToast.getTextOfLatestToast());
        // A stored record of 15 is posted at sign-in with the save toast.
        assertEquals(15, postedRecord());
    }

    @Test
    public void signInPostsOnlyARecordOverTenWhileOnline() {
        prefs().edit().putInt("highScore", 10).commit();
        launch();
        answerSignIn(account());
        // A record of 10 at the first sign-in is not posted; 11 would be, but the network drops
        // before the second result arrives.
        prefs().edit().putInt("highScore", 11).commit();
        click(R.id.sign1);
        offline();
        shadowOf(app).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, account());
        assertTrue(app.googleSignedIn);
        assertEquals(0, ShadowToast.shownToastCount());
        // Sign-in still succeeds offline, but no toast shows and nothing is posted.
        assertEquals(-1, postedRecord());
    }

    @Test
    public void aFailedSignInShowsWhy() {
        launch();
        answerSignIn(new Intent().putExtra("googleSignInStatus", new Status(8, "Internal error")));
        // A status with a message shows that message in a dialog, and sign-in stays off.
        assertEquals("Internal error", dialogMessage());
        assertFalse(app.googleSignedIn);
        assertTrue(shown(R.id.sign1) && !shown(R.id.sign2));
        answerSignIn(new Intent());
        // A result with neither account nor status, or null data, falls back to
        // signin_other_error.
        assertEquals(string(R.string.signin_other_error), dialogMessage());
        answerSignIn(null);
        assertEquals(string(R.string.signin_other_error), dialogMessage());
    }

    @Test
    public void leaderboardOfflineBringsSignInBack() {
        launch();
        answerSignIn(account());
        offline();
        click(R.id.sign2);
        assertEquals(string(R.string.top2), text(R.id.text_sign2));
        // Offline, the leaderboard button shows top2 and swaps sign2 back to sign1.
        assertTrue(shown(R.id.sign1) && !shown(R.id.sign2));
    }

    @Test
    public void leaderboardOnlineShowsItFromTheMainThread() {
        launch();
        answerSignIn(account());
        click(R.id.sign2);
        assertEquals(string(R.string.top), text(R.id.text_sign2));
        // The leaderboard intent starts only from a task posted to the main looper; idle(0) runs
        // it.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(0);
        Intent shown = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(string(R.string.leaderboard_king_quick), shown.getStringExtra("leaderboardId"));
        // The achievements button opens the same leaderboard.
        click(R.id.achievements);
        idle(0);
        shown = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(string(R.string.leaderboard_king_quick), shown.getStringExtra("leaderboardId"));
    }

    @Test
    public void aNewRecordWhileSignedInIsPosted() {
        launch();
        answerSignIn(account());
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        idle(21000);
        assertEquals(string(R.string.save), ShadowToast.getTextOfLatestToast());
        // The round's record of 1 is posted though it is not over ten, so the over-ten check seen
        // at sign-in does not gate this path.
        assertEquals(1, postedRecord());
    }
}
