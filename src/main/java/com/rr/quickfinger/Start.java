/*
 * Runs a one-screen tap-speed game with a menu for sign-in, leaderboard, sound and music toggles
 * and exit, plus a game panel where taps on a button are counted while a countdown runs. onCreate
 * binds views, fonts, sounds, music and preferences, and registers the activity as the click
 * listener. onClick dispatches on the view id and moves between menu and game states by switching
 * view visibility. The first tap of a round starts a CountDownTimer for timeLeft seconds, later
 * taps raise scoreCount, and onFinish compares the count with "highScore" in the default
 * preferences. onPause forces the game-over state, and exiting goes through an interstitial dialog
 * when online or straight to the home screen when offline.
 */
package com.rr.quickfinger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.listeners.LeaderboardIntentListener;

import c.b.c.h;
import c.b.c.u;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import d.c.b.a.a.i;
import d.c.b.a.b.a.d.c_2;
import d.c.b.a.g.d_2;
import d.c.b.a.h.a.bi2;
import d.c.b.a.h.a.bm;
import d.c.b.a.h.a.ha;
import d.c.b.a.h.a.ma;
import d.c.b.a.h.a.pf2;
import d.c.b.a.h.a.tg2;
import d.c.b.a.h.a.v;
import d.c.b.a.h.a.wh2;
import d.c.b.a.h.a.yh2;
import d.c.b.a.h.a.zh2;
import d.c.b.a.h.h.e_2;
import d.c.b.a.h.h.g;
import d.c.b.a.k.f;
import d.c.b.a.k.r;
import d.c.b.a.k.w;

import java.util.Random;
import java.util.concurrent.Executor;

import pl.droidsonroids.gif.GifImageView;

public class Start extends h implements View.OnClickListener {

    /**
     * Request code given to startActivityForResult for the sign-in intent and matched in
     * onActivityResult; other request codes are ignored there.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * The "mysettings" file, read here only for the "inapp" key.
     */
    public SharedPreferences preferences;
    /**
     * Default preferences that hold "highScore", "sound" and "music", shared by every game and
     * toggle path.
     */
    public SharedPreferences defaultPrefs;

    public TextView signStatusText1;
    public TextView signStatusText2;


    public AlertDialog progressDialog;
    /**
     * Set true only by a successful sign-in result; the back branch uses it to choose sign2 or
     * sign1, and onFinish uses it to decide whether a new best is sent to the leaderboard client.
     */
    public boolean googleSignedIn;
    /**
     * Last result of isNetworkAvailable, refreshed right before each step that depends on the
     * network.
     */
    public boolean online;

    public i interstitialAd;
    public AdView adView;
    /**
     * Stays 0 unless "mysettings" holds "inapp"; when it is 0, onCreate runs the ad setup and
     * loads the banner.
     */
    public int inAppState;

    /**
     * Two-stream pool; the ids returned by load below are the handles passed to every play call.
     */
    public SoundPool soundPool;
    public int soundClickId;
    public int soundErrorId;
    public int soundSpinId;
    public int soundWinId;
    /**
     * Mirrors the "sound" preference and is checked before every effect is played.
     */
    public boolean soundEnabled;
    public ImageView soundEnabledIcon;
    public ImageView soundDisabledIcon;

    /**
     * Looping track created in onCreate, started and paused by the music toggles and by onResume
     * and onPause, and released in onDestroy.
     */
    public MediaPlayer musicPlayer;
    public boolean musicEnabled;
    public ImageView musicEnabledIcon;
    public ImageView musicDisabledIcon;

    // игровые счетчики

    public boolean timerRunning = false;
    public TextView timeView;
    /**
     * Seconds the next countdown will run. Start and reset set it back to initialTime, while stop,
     * onFinish and onPause set it to 0; for example 20 becomes a 20000 ms timer.
     */
    public int timeLeft = 20;
    public int initialTime = 20;
    public TextView messageView;
    public TextView scoreView;
    /**
     * Bound to R.id.score_views, the same view as scoreView and highScoreView, so the live count,
     * the "0" reset and the stored best all write to one TextView.
     */
    public TextView scoreCounterView;
    /**
     * Taps counted in the current round; start and reset set it back to 0.
     */
    public int scoreCount;
    public TextView timerLabelView;
    /**
     * True from start or reset until the round ends; it gates the spin sound and whether the first
     * tap counts as a point.
     */
    public boolean gameActive;
    public TextView highScoreView;
    /**
     * Timer of the current round; it stays null until the first tap, and stop and onPause cancel
     * it.
     */
    public CountDownTimer countDownTimer;
    public ImageView resetButton;
    public ImageView backButton;
    public GifImageView mainButtonGif;
    public FrameLayout mainButtonFrame;
    public TextView startButtonText;
    public TextView startText2;
    public TextView startButton2Text;
    public TextView timeView2;

    /**
     * Time of the previous back press; a second press less than 2000 ms later exits.
     */
    public long lastBackPressTime;

    /**
     * Rebuilds a sign-in result from the returned intent extras. On the branch where result.b.s0()
     * holds, it switches the menu to the signed-in buttons and may pass the stored best to the
     * leaderboard client; otherwise it shows the status message in a dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // разбор результата входа из интента
            Status canceledStatus = Status.i;
            c_2 result;
            // A null intent gets the same fallback status as an intent that carries no status
            // extra.
            if (data == null) {
                result = new c_2(null, canceledStatus);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
                // With no account, the returned status is kept when present, so its message
                // reaches the error dialog below.
                if (account == null) {
                    result = new c_2(null, status != null ? status : canceledStatus);
                } else {
                    result = new c_2(account, Status.g);
                }
            }
            if (result.b.s0()) { // The signed in account is stored in the result.
                findViewById(R.id.sign1).setVisibility(View.GONE);
                findViewById(R.id.sign2).setVisibility(View.VISIBLE);
                findViewById(R.id.achievements).setVisibility(View.VISIBLE);
                googleSignedIn = true;
                // сохранение рекорда в лидерборде, если он есть
                int highScore = defaultPrefs.getInt("highScore", 0);
                // Because of the && short circuit, online is refreshed only when the best is above
                // 10. For example, a stored 10 sends nothing and leaves online unchanged, while 11
                // checks the network and sends the score when a network is available.
                if (highScore > 10 && (online = isNetworkAvailable())) {
                    Toast.makeText(this, getString(R.string.save), Toast.LENGTH_SHORT).show();
                    d_2 leaderboardClient = d.c.b.a.g.c_2.a(this, d.c.b.a.a.t.a.m(this));
                    ((e_2) leaderboardClient).b(1, d.c.b.a.h.h.b_2.d(
                            new g(getString(R.string.leaderboard_king_quick), highScore)));
                }
            } else {
                // The failure text comes from the status, with signin_other_error used when it is
                // null or empty; googleSignedIn is reset so the back branch shows sign1 again.
                String message = result.b.d_4;
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                }
                googleSignedIn = false;
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }

    /**
     * Back press twice within 2 seconds to exit. A press at t+1500 ms after the first exits, while
     * a press at t+2500 ms only shows the exit3 toast again and restarts the 2-second window.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            ExitHandler.onExit();
            // Exit works like the exit button: home screen right away when offline, interstitial
            // dialog first when online.
            online = isNetworkAvailable();
            if (!online) {
                goToHomeScreen();
            } else {
                showInterstitialThenExit();
            }
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.exit3), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches taps by view id, and each branch plays the click sound when enabled. Views not in
     * the switch, such as the main_buttonx frame registered in onCreate, fall through and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign1:
                // Offline shows top2 and the error sound and starts nothing; online shows top3 and
                // launches the sign-in intent, whose result arrives in onActivityResult under
                // RC_SIGN_IN.
                online = isNetworkAvailable();
                if (!online) {
                    signStatusText1.setText(getString(R.string.top2));
                    if (soundEnabled)
                        soundPool.play(soundErrorId, 1, 1, 0, 0, 1);
                } else {
                    if (soundEnabled)
                        soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                    signStatusText1.setText(getString(R.string.top3));
                    GoogleSignInOptions signInOptions = GoogleSignInOptions.q;
                    // Fails fast with a NullPointerException before the client is built if the
                    // options field is null.
                    if (signInOptions == null) {
                        throw new NullPointerException("null reference");
                    }
                    d.c.b.a.b.a.d.b_2 googleSignInClient = new d.c.b.a.b.a.d.b_2(this, signInOptions);
                    Context clientContext = googleSignInClient.a_4;
                    Intent signInIntent;
                    // интент входа зависит от доступной реализации входа
                    switch (d.c.b.a.b.a.d.i.a_4[googleSignInClient.d() - 1]) {
                        case 1: {
                            GoogleSignInOptions clientOptions = (GoogleSignInOptions) googleSignInClient.c;
                            d.c.b.a.b.a.d.d.i.a.a("getFallbackSignInIntent()");
                            signInIntent = d.c.b.a.b.a.d.d.i.a(clientContext, clientOptions);
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                        case 2:
                            signInIntent = d.c.b.a.b.a.d.d.i.a(clientContext,
                                    (GoogleSignInOptions) googleSignInClient.c);
                            break;
                        default: {
                            GoogleSignInOptions clientOptions = (GoogleSignInOptions) googleSignInClient.c;
                            d.c.b.a.b.a.d.d.i.a.a("getNoImplementationSignInIntent()");
                            signInIntent = d.c.b.a.b.a.d.d.i.a(clientContext, clientOptions);
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                    }
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }
                break;
            // Achievements and sign2 share one path. Offline shows top2, plays the error sound and
            // brings back the sign1 button without changing googleSignedIn. Online asks the
            // leaderboard client for a task and attaches LeaderboardIntentListener to it.
            case R.id.achievements:
            case R.id.sign2:
                online = isNetworkAvailable();
                if (!online) {
                    signStatusText2.setText(getString(R.string.top2));
                    if (soundEnabled)
                        soundPool.play(soundErrorId, 1, 1, 0, 0, 1);
                    findViewById(R.id.sign1).setVisibility(View.VISIBLE);
                    findViewById(R.id.sign2).setVisibility(View.GONE);
                } else {
                    if (soundEnabled)
                        soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                    signStatusText2.setText(getString(R.string.top));
                    d_2 leaderboardClient = d.c.b.a.g.c_2.a(this, d.c.b.a.a.t.a.m(this));
                    f leaderboardIntentTask = ((e_2) leaderboardClient).b(0, d.c.b.a.h.h.b_2.d(
                            new d.c.b.a.h.h.f(getString(R.string.leaderboard_king_quick), -1, -1)));
                    LeaderboardIntentListener intentListener = new LeaderboardIntentListener(this);
                    w taskImpl = (w) leaderboardIntentTask;
                    // слушатель результата выполняется в главном потоке
                    Executor mainExecutor = d.c.b.a.k.h.a;
                    // The listener is added to the task before g() is called on it.
                    taskImpl.b.b(new r<>(mainExecutor, intentListener));
                    taskImpl.g();
                }
                break;
            // Leaves the game panel for the menu. It shows sign2 or sign1 according to
            // googleSignedIn and rebuilds both toggle icons from the current flags, because the
            // start branch hid them all.
            case R.id.button_back:
                if (soundEnabled)
                    soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                findViewById(R.id.game_timer).setVisibility(View.GONE);
                findViewById(R.id.main_buttonx).setVisibility(View.GONE);
                findViewById(R.id.button_back).setVisibility(View.GONE);
                findViewById(R.id.button_reset).setVisibility(View.GONE);
                findViewById(R.id.button_stop).setVisibility(View.GONE);

                if (googleSignedIn) {
                    findViewById(R.id.sign2).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.sign1).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.image_next).setVisibility(View.VISIBLE);
                findViewById(R.id.start_button).setVisibility(View.VISIBLE);
                findViewById(R.id.button_exit).setVisibility(View.VISIBLE);

                if (soundEnabled) {
                    findViewById(R.id.ic_sound_enabled).setVisibility(View.VISIBLE);
                    findViewById(R.id.ic_sound_disabled).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.ic_sound_disabled).setVisibility(View.VISIBLE);
                    findViewById(R.id.ic_sound_enabled).setVisibility(View.GONE);

                }
                if (musicEnabled) {
                    findViewById(R.id.ic_music_enabled).setVisibility(View.VISIBLE);
                    findViewById(R.id.ic_music_disabled).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.ic_music_enabled).setVisibility(View.GONE);
                    findViewById(R.id.ic_music_disabled).setVisibility(View.VISIBLE);
                }
                messageView.setText(getString(R.string.text1));
                highScoreView = findViewById(R.id.score_views);
                int highScore = defaultPrefs.getInt("highScore", 0);
                // When the stored best is 0 the shared score view keeps its current text, which is
                // the last round's count.
                if (highScore > 0) {
                    highScoreView.setText("" + highScore);
                }
                break;
            // Starts a new round from the game-over panel without touching the menu views, which
            // start has already hidden. The button is shown only when a round ends through stop,
            // onFinish or onPause, after its timer has finished or been cancelled.
            case R.id.button_reset:
                if (soundEnabled)
                    soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                findViewById(R.id.game_timer).setVisibility(View.VISIBLE);
                findViewById(R.id.main_buttonx).setVisibility(View.VISIBLE);
                mainButtonGif.setImageResource(R.drawable.butt_gif3);
                messageView.setText(getString(R.string.top4));
                scoreView.setText("0");
                findViewById(R.id.button_back).setVisibility(View.GONE);
                findViewById(R.id.button_reset).setVisibility(View.GONE);
                timeLeft = initialTime;
                timerRunning = false;
                // With initialTime 20 the display reads "20:000" until the first tap starts the
                // countdown.
                timeView.setText("" + timeLeft + ":000");
                // timeView2 is assigned only in the start branch, so this call relies on start
                // having run earlier in this activity.
                timeView2.setTypeface(Typeface.createFromAsset(getAssets(), "electronic_17372.otf"));
                timerLabelView.setText(getString(R.string.timer));
                gameActive = true;
                findViewById(R.id.image_timer).setVisibility(View.GONE);
                findViewById(R.id.image_timer_stop).setVisibility(View.VISIBLE);
                findViewById(R.id.image_timer_game_over).setVisibility(View.GONE);
                startButtonText.setText(getString(R.string.button_start));
                findViewById(R.id.text_start).setVisibility(View.VISIBLE);
                scoreCount = 0;
                messageView.setTextColor(Color.WHITE);
                findViewById(R.id.button_stop).setVisibility(View.VISIBLE);
                break;
            // Ends the round at once: it cancels the timer and shows the game-over panel. Unlike
            // onFinish, this path does not compare scoreCount with the stored highScore.
            case R.id.button_stop:
                if (soundEnabled)
                    soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                timerRunning = false;
                timeView.setText("0:000");
                mainButtonGif.setImageResource(R.drawable.butt1);
                findViewById(R.id.button_back).setVisibility(View.VISIBLE);
                findViewById(R.id.button_reset).setVisibility(View.VISIBLE);
                timeLeft = 0;
                timerLabelView.setText(R.string.game_over2);
                findViewById(R.id.image_timer).setVisibility(View.GONE);
                findViewById(R.id.image_timer_stop).setVisibility(View.GONE);
                findViewById(R.id.image_timer_game_over).setVisibility(View.VISIBLE);
                gameActive = false;
                // text_start is hidden and then shown again a few lines below, so it ends up
                // visible with the button_start2 label.
                findViewById(R.id.text_start).setVisibility(View.GONE);
                findViewById(R.id.button_stop).setVisibility(View.GONE);
               if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                startButtonText.setText(R.string.button_start2);
                findViewById(R.id.text_start).setVisibility(View.VISIBLE);
                break;
            // Plays the click sound, then chooses between home screen and interstitial from a
            // fresh network check, the same as a double back press.
            case R.id.exit:
                if (soundEnabled)
                    soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                online = isNetworkAvailable();
                if (!online) {
                    goToHomeScreen();
                } else {
                    showInterstitialThenExit();
                }
                break;
            // Hides every menu view, including the four toggle icons, and shows the game panel
            // with the round reset: timeLeft from initialTime, score 0, gameActive true, stop
            // button visible. The timer does not start until the main button is tapped.
            case R.id.start_button:
                findViewById(R.id.text_start2).setVisibility(View.GONE);
                if (soundEnabled)
                    soundPool.play(soundClickId, 1, 1, 0, 0, 1);
                findViewById(R.id.game_timer).setVisibility(View.VISIBLE);
                findViewById(R.id.image_timer_stop).setVisibility(View.VISIBLE);
                findViewById(R.id.main_buttonx).setVisibility(View.VISIBLE);
                messageView.setText(getString(R.string.top4));
                scoreView.setText("0");
                timerLabelView.setText(R.string.timer);
                findViewById(R.id.sign1).setVisibility(View.GONE);
                findViewById(R.id.sign2).setVisibility(View.GONE);
                findViewById(R.id.image_next).setVisibility(View.GONE);
                findViewById(R.id.start_button).setVisibility(View.GONE);
                findViewById(R.id.button_exit).setVisibility(View.GONE);
                findViewById(R.id.ic_sound_enabled).setVisibility(View.GONE);
                findViewById(R.id.ic_sound_disabled).setVisibility(View.GONE);
                findViewById(R.id.ic_music_disabled).setVisibility(View.GONE);
                findViewById(R.id.ic_music_enabled).setVisibility(View.GONE);
                timeLeft = initialTime;
                timerRunning = false;
                timeView.setText("" + timeLeft + ":000");
                gameActive = true;
                startButtonText.setText(R.string.button_start);
                startButtonText.setTextColor(Color.WHITE);
                findViewById(R.id.text_start).setVisibility(View.VISIBLE);
                findViewById(R.id.button_back).setVisibility(View.GONE);
                findViewById(R.id.button_reset).setVisibility(View.GONE);
                scoreCount = 0;
                messageView.setTextColor(Color.WHITE);
                findViewById(R.id.button_stop).setVisibility(View.VISIBLE);
                findViewById(R.id.image_timer_game_over).setVisibility(View.GONE);
                mainButtonGif.setImageResource(R.drawable.butt_gif3);
                // Binds timeView2 to the same time_view as timeView and applies the digital font
                // to it; the reset branch reuses this field.
                timeView2 = findViewById(R.id.time_view);
                timeView2.setTypeface(Typeface.createFromAsset(getAssets(), "electronic_17372.otf"));
                break;
            // The first tap of a round starts the countdown; every later tap while timerRunning is
            // true changes the button image and adds a point.
            case R.id.main_buttonSS:
                if (gameActive && soundEnabled)
                    soundPool.play(soundSpinId, 1, 1, 0, 0, 1);
                // timerRunning is false before the first tap and after a round ends, so this
                // branch both counts the opening tap and creates the timer.
                if (!timerRunning) {
                    timerRunning = true;
                    findViewById(R.id.image_timer).setVisibility(View.VISIBLE);
                    findViewById(R.id.image_timer_stop).setVisibility(View.GONE);
                    findViewById(R.id.image_timer_game_over).setVisibility(View.GONE);
                    findViewById(R.id.button_back).setVisibility(View.GONE);
                    findViewById(R.id.button_reset).setVisibility(View.GONE);
                    findViewById(R.id.text_start).setVisibility(View.GONE);
                    if (gameActive) {
                        scoreCount++;
                        scoreCounterView.setText("" + scoreCount);
                        mainButtonGif.setImageResource(R.drawable.butt_gif_red);
                    }
                    // Ticks are requested every 1 ms, so onTick runs as often as the main thread
                    // allows. millisUntilFinished of 12345 is shown as "12:345", seconds then
                    // zero-padded milliseconds.
                    countDownTimer = new CountDownTimer(timeLeft * 1000, 1) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeView.setText(String.format("%d:%03d", millisUntilFinished / 1000,
                                    millisUntilFinished % 1000));
                            if (millisUntilFinished == 0) {
                                mainButtonGif.setImageResource(R.drawable.butt1);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Ends the round and saves the count only when it is strictly above
                            // the stored best. With a stored 57, a count of 57 saves nothing and a
                            // count of 58 is written, followed by a toast chosen by network and
                            // sign-in state, red text1 and the win sound.
                            timerRunning = false;
                            mainButtonGif.setImageResource(R.drawable.butt1);
                            findViewById(R.id.button_back).setVisibility(View.VISIBLE);
                            findViewById(R.id.button_reset).setVisibility(View.VISIBLE);
                            timeLeft = 0;
                            timeView.setText("0:000");
                            timerLabelView.setText(R.string.game_over2);
                            findViewById(R.id.image_timer).setVisibility(View.GONE);
                            findViewById(R.id.image_timer_stop).setVisibility(View.GONE);
                            findViewById(R.id.image_timer_game_over).setVisibility(View.VISIBLE);
                            gameActive = false;
                            int highScore = scoreCount;
                            int lastHighScore = defaultPrefs.getInt("highScore", 0);
                            if (highScore > lastHighScore) {
                                defaultPrefs.edit().putInt("highScore", highScore).apply();
                                // The new best is stored locally before any network step, so an
                                // offline or signed-out result still keeps it, and the save2 or
                                // save3 toast says so.
                                online = isNetworkAvailable();
                                if (!online) {
                                    Toast.makeText(Start.this, getString(R.string.save2),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    if (googleSignedIn) {
                                        Toast.makeText(Start.this, getString(R.string.save),
                                                Toast.LENGTH_SHORT).show();
                                        d_2 leaderboardClient = d.c.b.a.g.c_2.a(Start.this,
                                                d.c.b.a.a.t.a.m(Start.this));
                                        ((e_2) leaderboardClient).b(1, d.c.b.a.h.h.b_2.d(
                                                new g(getString(
                                                        R.string.leaderboard_king_quick), highScore)));
                                    } else {
                                        Toast.makeText(Start.this, getString(R.string.save3),
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                                messageView.setText(getString(R.string.text1));
                                messageView.setTextColor(Color.RED);
                                if (soundEnabled)
                                    soundPool.play(soundWinId, 1, 1, 0, 0, 1);
                            }
                            findViewById(R.id.button_stop).setVisibility(View.GONE);
                            startButtonText.setText(R.string.button_start2);
                            findViewById(R.id.text_start).setVisibility(View.VISIBLE);
                        }
                    }.start();
                } else {
                    // nextInt(4) + 1 yields 1 to 4, so each tap shows exactly one of the four
                    // coloured images.
                    Random rand = new Random();
                    int n = rand.nextInt(4) + 1;
                    if (n == 1) {
                        mainButtonGif.setImageResource(R.drawable.butt_gif_red);
                    }
                    if (n == 2) {
                        mainButtonGif.setImageResource(R.drawable.butt_gif_yel);
                    }
                    if (n == 3) {
                        mainButtonGif.setImageResource(R.drawable.butt_gif_gre);
                    }
                    if (n == 4) {
                        mainButtonGif.setImageResource(R.drawable.butt_gif_blu);
                    }
                    scoreCount++;
                    scoreCounterView.setText("" + scoreCount);
                    // Once the running count passes the stored best, the message turns to red
                    // text1 during play, before onFinish saves anything.
                    int savedHighScore = defaultPrefs.getInt("highScore", 0);
                    if (scoreCount > savedHighScore) {
                        messageView.setText(getString(R.string.text1));
                        messageView.setTextColor(Color.RED);
                    }
                }
        }

    }

    /**
     * Sets up the activity in order: preferences first, then window flags and layout, fonts, click
     * routing, sounds, the music toggles and player, the network label, game views and finally
     * ads. Ads run only when inAppState is 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        googleSignedIn = false;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        u actionBar = (u) q();
        if (!actionBar.q) {
            actionBar.q = true;
            actionBar.g(false);
        }
        // Full screen, screen kept on and portrait only; onResume applies the full-screen flag
        // again.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.start);
        TextView nameText = findViewById(R.id.text_name);
        // Each call loads a new Typeface from an asset file name, so renaming or removing those
        // assets breaks the layout setup here.
        nameText.setTypeface(Typeface.createFromAsset(getAssets(), "12292.otf"));
        signStatusText1 = findViewById(R.id.text_sign1);
        signStatusText1.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        signStatusText2 = findViewById(R.id.text_sign2);
        signStatusText2.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        messageView = findViewById(R.id.score_view2);
        messageView.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        scoreView = findViewById(R.id.score_views);
        scoreView.setTypeface(Typeface.createFromAsset(getAssets(), "12292.otf"));
        timerLabelView = findViewById(R.id.time_view3);
        timerLabelView.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        startButtonText = findViewById(R.id.text_start);
        startButtonText.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        startText2 = findViewById(R.id.text_start2);
        startText2.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        startButton2Text = findViewById(R.id.start_button2);
        startButton2Text.setTypeface(Typeface.createFromAsset(getAssets(), "20421.ttf"));
        timerLabelView.setText(getString(R.string.timer));

        highScoreView = findViewById(R.id.score_views);
        // A stored best above 0 is shown in the score view; otherwise messageView shows the
        // button_start1 prompt.
        int highScore = defaultPrefs.getInt("highScore", 0);
        if (highScore > 0) {
            highScoreView.setText("" + highScore);
            highScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "12292.otf"));
        } else {
            messageView.setText(getString(R.string.button_start1));
        }
        // Only these views, plus the main button frame, the gif, reset and back bound below, send
        // taps to onClick.
        findViewById(R.id.sign1).setOnClickListener(this);
        findViewById(R.id.sign2).setOnClickListener(this);
        findViewById(R.id.achievements).setOnClickListener(this);
        findViewById(R.id.exit).setOnClickListener(this);
        findViewById(R.id.start_button).setOnClickListener(this);
        findViewById(R.id.button_stop).setOnClickListener(this);
        findViewById(R.id.sign1).setVisibility(View.VISIBLE);
        findViewById(R.id.sign2).setVisibility(View.GONE);
        findViewById(R.id.text_start2).setVisibility(View.VISIBLE);
// ДВУХ СЛОЙНЫЙ ЗВУК СД
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and above use the builder; older versions use the legacy constructor. Both
            // allow two overlapping streams, so a third effect can cut off one that is playing.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .build();
        } else soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // SoundPool loads samples asynchronously, so a play call made right after startup may stay
        // silent until its sample has loaded.
        soundClickId = soundPool.load(this, R.raw.button, 1);
        soundErrorId = soundPool.load(this, R.raw.button_no, 1);
        soundSpinId = soundPool.load(this, R.raw.spinner_run2, 1);
        soundWinId = soundPool.load(this, R.raw.pobeda, 1);
        // A missing "sound" key means sound is on.
        soundEnabled = defaultPrefs.getBoolean("sound", true);
        // ЗВУК
        if (soundEnabled) {
            findViewById(R.id.ic_sound_enabled).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_sound_disabled).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ic_sound_enabled).setVisibility(View.GONE);
            findViewById(R.id.ic_sound_disabled).setVisibility(View.VISIBLE);

        }
        soundEnabledIcon = findViewById(R.id.ic_sound_enabled);
        soundDisabledIcon = findViewById(R.id.ic_sound_disabled);
        // Each toggle stores its new value right away and swaps the two icons; the flag only
        // affects later play calls.
        soundEnabledIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultPrefs.edit().putBoolean("sound", false).apply();
                soundEnabled = false;
                soundEnabledIcon.setVisibility(View.GONE);
                soundDisabledIcon.setVisibility(View.VISIBLE);
            }
        });
        soundDisabledIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultPrefs.edit().putBoolean("sound", true).apply();
                soundEnabled = true;
                soundDisabledIcon.setVisibility(View.GONE);
                soundEnabledIcon.setVisibility(View.VISIBLE);
            }
        });
        //МУЗЫКА
        musicEnabled = defaultPrefs.getBoolean("music", true);
        if (musicEnabled) {
            findViewById(R.id.ic_music_enabled).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_music_disabled).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ic_music_enabled).setVisibility(View.GONE);
            findViewById(R.id.ic_music_disabled).setVisibility(View.VISIBLE);
        }
        musicEnabledIcon = findViewById(R.id.ic_music_enabled);
        musicDisabledIcon = findViewById(R.id.ic_music_disabled);
        // These listeners use musicPlayer, which is created a few lines below; clicks are
        // delivered only after onCreate returns, so the player exists by then.
        musicEnabledIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultPrefs.edit().putBoolean("music", false).apply();
                musicEnabled = false;
                musicPlayer.pause();
                musicEnabledIcon.setVisibility(View.GONE);
                musicDisabledIcon.setVisibility(View.VISIBLE);
            }
        });
        musicDisabledIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultPrefs.edit().putBoolean("music", true).apply();
                musicEnabled = true;
                musicPlayer.start();
                musicDisabledIcon.setVisibility(View.GONE);
                musicEnabledIcon.setVisibility(View.VISIBLE);
            }
        });
        // The track loops, and it starts here only when the "music" preference is on or missing.
        musicPlayer = MediaPlayer.create(this, R.raw.electro4);
        musicPlayer.setLooping(true);
        if (musicEnabled) {
            musicPlayer.start();
        }
        // The sign-in label reads top2 when offline and top3 when online.
        online = isNetworkAvailable();
        // Проверить подключаемся к Интернет плей или нет?
        if (!online) {
            signStatusText1.setText(getString(R.string.top2));
        } else {
            signStatusText1.setText(getString(R.string.top3));
        }
        mainButtonFrame = findViewById(R.id.main_buttonx);
        // The frame is registered with this activity, but onClick has no case for its id, so only
        // taps on the gif inside it count.
        mainButtonFrame.setOnClickListener(this);
        timeView = findViewById(R.id.time_view);
        scoreCounterView = findViewById(R.id.score_views);
        // Shows the bare seconds, "20", until a round replaces it with the "20:000" format.
        timeView.setText("" + timeLeft);
        resetButton = findViewById(R.id.button_reset);
        resetButton.setOnClickListener(this);
        backButton = findViewById(R.id.button_back);
        backButton.setOnClickListener(this);
        mainButtonGif = findViewById(R.id.main_buttonSS);
        mainButtonGif.setOnClickListener(this);
        findViewById(R.id.image_timer).setVisibility(View.GONE);
        findViewById(R.id.image_timer_stop).setVisibility(View.VISIBLE);
        findViewById(R.id.image_timer_game_over).setVisibility(View.GONE);
        findViewById(R.id.button_stop).setVisibility(View.GONE);

        // Without an "inapp" key inAppState keeps its default 0, and ads are set up.
        if (preferences.contains("inapp")) {
            inAppState = preferences.getInt("inapp", 0);
            // читаем запомненное значение
        }
        if (inAppState == 0) {
            //ИНИЦИАЛИЗАЦИЯ рекламы
            d.c.b.a.a.u.c_2 initListener = new d.c.b.a.a.u.c_2() {
            };
            wh2 instance = wh2.c();
            // The block runs only while instance.c is false and sets it to true inside the lock on
            // instance.a_4, so later calls on the same object skip it.
            synchronized (instance.a_4) {
                if (!instance.c) {
                    try {
                        if (ha.b == null) {
                            ha.b = new ha();
                        }
                        ha.b.b(this, null);
                        instance.b(this);
                        instance.c = true;
                        instance.b.v3(instance.new a(initListener, null));
                        instance.b.F3(new ma());
                        instance.b.t0();
                        tg2 settingManager = instance.b;
                        zh2 initCallback = new zh2(instance, this);
                        settingManager.P5(null, new d.c.b.a.e.b_2<>(initCallback));
                        v.a(this);
                        if (!pf2.j.f.a(v.r2).booleanValue() && !instance
                                .a()
                                .endsWith("0")) {
                            d.c.b.a.c.r.a.L1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            instance.f = new bi2(instance);
                            bm.b.post(new yh2(instance, initListener));
                        }
                    } catch (RemoteException e) {
                        d.c.b.a.c.r.a.u1("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            adView = findViewById(R.id.adView);
            // The banner request is sent even when the block above was skipped or failed.
            d.c.b.a.a.d_2 adRequest = new d.c.b.a.a.d_2.a().a();
            adView.a(adRequest);


        }
    }

    /**
     * Reapplies full screen and resumes the music that onPause paused, but only if music is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (musicEnabled) {
            musicPlayer.start();
        }
    }

    /**
     * Shows a transparent progress dialog that ignores outside touches, then creates and requests
     * an interstitial with the interstitial_full_screen id. The listener's e() dismisses the
     * dialog and calls f() when a() is true; a() and b(int) dismiss and go to the home screen; d()
     * and f() only dismiss.
     */
    public void showInterstitialThenExit() {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            final View progressDialogView = LayoutInflater.from(this).inflate(
                    R.layout.reklama_progress, viewGroup, false);
            builder1.setView(progressDialogView);
            progressDialog = builder1.create();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            interstitialAd = new i(this);
            interstitialAd.d(getString(R.string.interstitial_full_screen));
            d.c.b.a.a.d_2 adRequest =
                    new d.c.b.a.a.d_2.a()

                            .a();
            interstitialAd.b(adRequest);

            interstitialAd.c(new d.c.b.a.a.b_2() {
                @Override
                public void e() {
                    progressDialog.dismiss();
                    if (interstitialAd.a()) {
                        interstitialAd.f();
                    }
                }

                @Override
                public void a() {
                    progressDialog.dismiss();
                    goToHomeScreen();
                }

                @Override
                public void d() {
                    progressDialog.dismiss();
                }

                @Override
                public void b(int i) {
                    progressDialog.dismiss();
                    goToHomeScreen();
                }

                @Override
                public void f() {
                    progressDialog.dismiss();
                }

            });

    }



    /**
     * Releases the music player, so no path may touch musicPlayer after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        musicPlayer.release();
        finish();
    }

    /**
     * Any pause ends the round as a game over: it cancels the timer, sets timeLeft to 0 and leaves
     * the stored best unchanged. If the menu is showing (button_exit visible), back and reset stay
     * hidden; otherwise they appear so the player can leave or retry.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (musicEnabled) {
            musicPlayer.pause();
        }
        timerRunning = false;
        mainButtonGif.setImageResource(R.drawable.butt1);
        if (findViewById(R.id.button_exit).getVisibility() == View.VISIBLE) {
        } else {
            findViewById(R.id.button_back).setVisibility(View.VISIBLE);
            findViewById(R.id.button_reset).setVisibility(View.VISIBLE);
        }

        timeLeft = 0;
        timeView.setText("0:000");
        timerLabelView.setText(R.string.game_over2);
        findViewById(R.id.image_timer).setVisibility(View.GONE);
        findViewById(R.id.image_timer_stop).setVisibility(View.GONE);
        findViewById(R.id.image_timer_game_over).setVisibility(View.VISIBLE);
        gameActive = false;
        findViewById(R.id.text_start).setVisibility(View.GONE);
        findViewById(R.id.button_stop).setVisibility(View.GONE);

        // Cancelling stops further ticks and keeps onFinish from running, so a round cut short by
        // a pause is never compared with the stored best.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startButtonText.setText(R.string.button_start2);
        startButtonText.setTextColor(Color.WHITE);
        findViewById(R.id.text_start).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
    /**
     * Brings the launcher to the front with ACTION_MAIN and CATEGORY_HOME in a new task; this
     * activity is not finished and stays in the background.
     */
    public void goToHomeScreen() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // Проверяем сеть
    public boolean isNetworkAvailable() {
        // True only when an active network exists and is both available and connected. A missing
        // network or any exception during the lookup returns false, and every online check above
        // treats that as offline.
        boolean available = false;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected()) {
                available = true;
            }
        } catch (Exception e) {
        }
        return available;
    }

}
