/*
 * Checks under Robolectric that Start sets up ads once and asks for a banner unless an in-app
 * purchase is stored. It also checks that leaving, by the exit button or by two quick back
 * presses, starts the home screen. Ad state sits in the wh2 singleton, so it is cleared before
 * each test.
 */
package com.rr.quickfinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import d.c.b.a.h.a.tg2;
import d.c.b.a.h.a.wh2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AdsAndExitTest extends AppTest {

    /**
     * wh2.c() keeps one instance in a static field that outlives a test, so both fields are reset;
     * otherwise a later test would find ads already set up.
     */
    @Before
    public void adsNotInitialised() {
        wh2.c().c = false;
        wh2.c().b = null;
    }

    private static boolean bannerAskedFor() {
        // AdView.a logs each banner request under the Ads tag with a message starting "Banner".
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Banner"));
    }

    private void assertWentHome() {
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void launchInitialisesAdsOnceAndAsksForABanner() {
        launch();
        tg2 settings = wh2.c().b;
        assertTrue(wh2.c().c && settings != null);
        assertTrue(bannerAskedFor());
        // The settings object must survive a second launch, because wh2.b creates one only while b
        // is null.
        launch();
        assertSame(settings, wh2.c().b);
    }

    @Test
    public void launchWithInAppBoughtShowsNoAds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", 0).edit().putInt("inapp", 1).commit();
        launch();
        assertFalse(wh2.c().c);
        assertNull(app.adView);
        assertFalse(bannerAskedFor());
    }

    @Test
    public void exitOfflineGoesHome() {
        launch();
        offline();
        click(R.id.exit);
        assertWentHome();
    }

    @Test
    public void exitOnlineGoesHomeWhenTheInterstitialAnswers() {
        launch();
        click(R.id.exit);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        assertEquals(string(R.string.interstitial_full_screen), app.interstitialAd.adUnitId);
        // The interstitial's load posts its no-fill answer to the main looper, so nothing starts
        // until idle(0) runs it.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(0);
        assertFalse(progress.isShowing());
        assertWentHome();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        launch();
        offline();
        app.onBackPressed();
        assertEquals(string(R.string.exit3), ShadowToast.getTextOfLatestToast());
        // Moves the first press 2.5 s into the past, so the next press counts as a fresh first
        // press and only toasts again; the third press comes at once and leaves.
        app.lastBackPressTime -= 2500;
        app.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
        app.onBackPressed();
        assertWentHome();
    }
}
