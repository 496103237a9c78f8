/*
 * Plays Start's menu and round through its buttons, checking views, sounds, music and the stored
 * highScore. A round lasts 20 s, so idle(21000) lets its timer run out. A new record is saved with
 * a toast that depends on network and sign-in state; a round ended by stop or pause saves nothing.
 */
package com.rr.quickfinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends AppTest {

    @Test
    public void launchShowsTheMenu() {
        launch();
        assertEquals(string(R.string.button_start1), text(R.id.score_view2));
        assertEquals(string(R.string.top3), text(R.id.text_sign1));
        assertTrue(shown(R.id.start_button) && shown(R.id.sign1) && shown(R.id.ic_sound_enabled));
        assertFalse(shown(R.id.game_timer) || shown(R.id.main_buttonx) || shown(R.id.achievements));
        // Music is on by default, so it starts with the menu.
        assertTrue(app.musicPlayer.isPlaying());
    }

    @Test
    public void launchShowsTheRecordAndTheOfflineStatus() {
        prefs().edit().putInt("highScore", 42).commit();
        offline();
        launch();
        assertEquals("42", text(R.id.score_views));
        assertEquals(string(R.string.top2), text(R.id.text_sign1));
    }

    @Test
    public void launchKeepsSoundAndMusicOff() {
        // Both flags are read at launch, so storing them first should show the disabled icons and
        // leave the music silent.
        prefs().edit().putBoolean("sound", false).putBoolean("music", false).commit();
        launch();
        assertTrue(shown(R.id.ic_sound_disabled) && shown(R.id.ic_music_disabled));
        assertFalse(shown(R.id.ic_sound_enabled) || shown(R.id.ic_music_enabled));
        assertFalse(app.musicPlayer.isPlaying());
    }

    @Test
    public void soundIconsTurnTheClickSoundOffAndOn() {
        launch();
        click(R.id.ic_sound_enabled);
        assertFalse(prefs().getBoolean("sound", true));
        assertTrue(shown(R.id.ic_sound_disabled) && !shown(R.id.ic_sound_enabled));
        click(R.id.start_button);
        // With sound off, the start button's click sound must not play.
        assertFalse(shadowOf(app.soundPool).wasResourcePlayed(R.raw.button));

        // Stop and back return to the menu, where the sound icon can be clicked again.
        click(R.id.button_stop);
        click(R.id.button_back);
        click(R.id.ic_sound_disabled);
        assertTrue(prefs().getBoolean("sound", false));
        assertTrue(shown(R.id.ic_sound_enabled) && !shown(R.id.ic_sound_disabled));
        click(R.id.start_button);
        assertTrue(shadowOf(app.soundPool).wasResourcePlayed(R.raw.button));
    }

    @Test
    public void musicIconsPauseAndStartTheMusic() {
        launch();
        click(R.id.ic_music_enabled);
        assertFalse(prefs().getBoolean("music", true));
        assertFalse(app.musicPlayer.isPlaying());
        assertTrue(shown(R.id.ic_music_disabled) && !shown(R.id.ic_music_enabled));
        click(R.id.ic_music_disabled);
        assertTrue(prefs().getBoolean("music", false));
        assertTrue(app.musicPlayer.isPlaying() && app.musicPlayer.isLooping());
        assertTrue(shown(R.id.ic_music_enabled) && !shown(R.id.ic_music_disabled));
    }

    @Test
    public void startButtonOpensTheGameScreen() {
        launch();
        click(R.id.start_button);
        // The clock shows seconds and milliseconds, so a fresh 20 s round reads "20:000".
        assertEquals("20:000", text(R.id.time_view));
        assertEquals("0", text(R.id.score_views));
        assertEquals(string(R.string.top4), text(R.id.score_view2));
        assertTrue(shown(R.id.game_timer) && shown(R.id.main_buttonx) && shown(R.id.button_stop));
        assertFalse(shown(R.id.start_button) || shown(R.id.sign1) || shown(R.id.button_reset));
    }

    @Test
    public void aRoundCountsTapsAndSavesANewRecord() {
        prefs().edit().putInt("highScore", 2).commit();
        launch();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        assertEquals("1", text(R.id.score_views));
        assertTrue(shown(R.id.image_timer));
        assertEquals(R.drawable.butt_gif_red, shadowOf(app.mainButtonGif.getDrawable()).getCreatedFromResId());
        // Calls the tick directly with 19050 ms left: 19 s and 50 ms print as "19:050", with the
        // milliseconds padded to three digits.
        app.countDownTimer.onTick(19050);
        assertEquals("19:050", text(R.id.time_view));
        click(R.id.main_buttonSS);
        // Two taps only tie the stored record of 2, so the message is still top4.
        assertEquals(string(R.string.top4), text(R.id.score_view2));
        click(R.id.main_buttonSS);
        assertEquals("3", text(R.id.score_views));
        // The third tap makes 3, above 2, so the message turns to text1 in red.
        assertEquals(string(R.string.text1), text(R.id.score_view2));
        assertEquals(Color.RED, app.messageView.getCurrentTextColor());
        // Running past the round's 20 s ends it at "0:000" and saves 3; online and not signed in,
        // the toast is save3 and the victory sound plays.
        idle(21000);
        assertEquals("0:000", text(R.id.time_view));
        assertEquals(string(R.string.game_over2), text(R.id.time_view3));
        assertTrue(shown(R.id.button_back) && shown(R.id.button_reset) && !shown(R.id.button_stop));
        assertEquals(3, prefs().getInt("highScore", 0));
        assertEquals(string(R.string.save3), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app.soundPool).wasResourcePlayed(R.raw.pobeda));
    }

    @Test
    public void aRoundEndsWithoutSavingWhenTheRecordStands() {
        prefs().edit().putInt("highScore", 5).commit();
        launch();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        // One tap scores 1, under the record of 5, so nothing is saved and no toast appears.
        idle(21000);
        assertEquals(5, prefs().getInt("highScore", 0));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aNewRecordOfflineIsSavedOnThisPhone() {
        launch();
        // Going offline after launch leads to the save2 toast; with no stored record, a score of 1
        // is saved.
        offline();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        idle(21000);
        assertEquals(1, prefs().getInt("highScore", 0));
        assertEquals(string(R.string.save2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopEndsTheRoundEarly() {
        launch();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        click(R.id.button_stop);
        assertEquals("0:000", text(R.id.time_view));
        assertEquals(string(R.string.game_over2), text(R.id.time_view3));
        assertEquals(string(R.string.button_start2), text(R.id.text_start));
        assertTrue(shown(R.id.button_back) && shown(R.id.button_reset) && !shown(R.id.button_stop));
        // After stop, waiting out the round's length must leave the clock at zero and store no
        // record.
        idle(21000);
        assertEquals("0:000", text(R.id.time_view));
        assertFalse(prefs().contains("highScore"));
    }

    @Test
    public void resetStartsANewRound() {
        launch();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        click(R.id.button_stop);
        // Reset from the end screen restarts the clock and score and hides back and reset; the
        // next tap counts again.
        click(R.id.button_reset);
        assertEquals("20:000", text(R.id.time_view));
        assertEquals("0", text(R.id.score_views));
        assertTrue(shown(R.id.button_stop) && !shown(R.id.button_reset) && !shown(R.id.button_back));
        click(R.id.main_buttonSS);
        assertEquals("1", text(R.id.score_views));
    }

    @Test
    public void backReturnsToTheMenuWithTheRecord() {
        launch();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        click(R.id.main_buttonSS);
        // Two taps with no prior record save 2, which the menu then shows beside the text1
        // message.
        idle(21000);
        click(R.id.button_back);
        assertTrue(shown(R.id.start_button) && shown(R.id.sign1) && shown(R.id.button_exit));
        assertFalse(shown(R.id.game_timer) || shown(R.id.main_buttonx) || shown(R.id.button_back));
        assertEquals("2", text(R.id.score_views));
        assertEquals(string(R.string.text1), text(R.id.score_view2));
    }

    @Test
    public void pauseEndsTheRoundAndResumeStartsTheMusic() {
        launch();
        click(R.id.start_button);
        click(R.id.main_buttonSS);
        // Pausing mid-round stops the music and ends the round as stop does; no record is stored
        // even after the round's length, and resume restarts the music.
        controller.pause();
        assertFalse(app.musicPlayer.isPlaying());
        assertEquals("0:000", text(R.id.time_view));
        assertEquals(string(R.string.game_over2), text(R.id.time_view3));
        assertTrue(shown(R.id.button_back) && shown(R.id.button_reset) && !shown(R.id.button_stop));
        idle(21000);
        assertFalse(prefs().contains("highScore"));
        controller.resume();
        assertTrue(app.musicPlayer.isPlaying());
    }
}
