/*
 * Base for the Robolectric tests: each test launches a fresh Start, then drives it with clicks,
 * main-looper time and network changes, and reads views, strings and preferences back.
 */
package com.rr.quickfinger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches Start as the phone would and drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ActivityController<Start> controller;
    protected Start app;

    @Before
    public void provideMusic() {
        // Gives every media source a 60000 ms duration and no preparation delay, so the music can
        // prepare and play under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    protected Start launch() {
        // setup() takes the activity through create, start and resume to visible; each call
        // replaces controller and app.
        controller = Robolectric.buildActivity(Start.class).setup();
        return app = controller.get();
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected static void offline() {
        // With a null active network, connectivity checks from here on see no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static void idle(long millis) {
        // Main-looper tasks wait until idled; this advances the clock by millis and runs what is
        // due, so idle(0) runs only tasks already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(int id) {
        app.findViewById(id).performClick();
    }

    protected String text(int id) {
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    protected boolean shown(int id) {
        return app.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected String string(int id) {
        return app.getString(id);
    }
}
