/*
 * Runs one timed round in which twelve images appear one at a time, two score handlers that take a
 * View add or remove a point, and a thirty-second countdown ends the round with a result card.
 * onCreate sets the theme, sounds, ad and image list, then starts the blink chain on the shared
 * Handler and a Main7Timer. The timer reads the paused and backPressed flags and writes
 * remainingMillis through the static accessors. Pausing therefore only sets a flag, and the timer
 * stops itself on its next tick; play replaces that timer with one that starts from the saved
 * time. At the end, showResults adds the round score to a running total kept in SharedPreferences.
 */
package com.obtalio.kutuphanesi.akk.oyun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;

public final class Main7Activity extends AppCompatActivity {
    /**
     * Filled lazily by _$_findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * onCreate fills this with exactly twelve images in a fixed order, and startBlinking picks
     * indices 0 to 11, so the list size and the bound 12 there must stay equal.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Starts as a no-op so that the first removeCallbacks in startBlinking, or one from the timer,
     * has a non-null task; startBlinking replaces it with the live chain.
     */
    private Runnable blinkTask = () -> { };
    /**
     * Runs the blink chain; the no-argument constructor ties it to the looper of the thread that
     * builds the activity.
     */
    private Handler handler = new Handler();
    /**
     * Set by onBackPressed and cleared by both buttons; the timer reads it through isExiting to
     * cancel itself.
     */
    private boolean backPressed;
    /**
     * Written by every timer tick; the play button starts its new timer from this value.
     */
    private long remainingMillis;
    /**
     * Length of a fresh round in milliseconds: 30000 is thirty seconds counted in 1000 ms ticks.
     */
    private int timeLimit = 30000;
    private CountDownTimer timer;
    private AdView mAdView;
    /**
     * Round score; it can go below zero because skoruAzalt has no floor.
     */
    private int score;
    public SharedPreferences sharedPreferences;
    private Integer savedScore;
    private int totalScore;
    /**
     * Set by the pause button and cleared by play; the timer reads it through isPaused.
     */
    private boolean paused;
    private ThemePrefs saveData;

    private MediaPlayer incrementSound;
    private MediaPlayer decrementSound;
    private MediaPlayer backgroundSound;
    private MediaPlayer endSound;

    /**
     * These static accessors let the timer read and write private state of the activity.
     */
    public static final boolean isExiting(Main7Activity activity) {
        return activity.backPressed;
    }

    public static final boolean isPaused(Main7Activity activity) {
        return activity.paused;
    }

    public static final void setRemainingMillis(Main7Activity activity, long millis) {
        activity.remainingMillis = millis;
    }

    /**
     * Looks a view up once and caches it; a missing view is not cached, so every later call for
     * that id searches again and returns null.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Each sound helper checks for null, because MediaPlayer.create returns null when it fails and
     * releaseSounds nulls the fields.
     */
    private void playIncrementSound() {
        MediaPlayer incrementSound = this.incrementSound;
        if (incrementSound != null) {
            incrementSound.start();
        }
    }

    private void playBackgroundSound() {
        MediaPlayer backgroundSound = this.backgroundSound;
        if (backgroundSound != null) {
            backgroundSound.start();
        }
    }

    private void pauseBackgroundSound() {
        MediaPlayer backgroundSound = this.backgroundSound;
        if (backgroundSound != null) {
            backgroundSound.pause();
        }
    }

    private void playEndSound() {
        MediaPlayer endSound = this.endSound;
        if (endSound != null) {
            endSound.start();
        }
    }

    private void playDecrementSound() {
        MediaPlayer decrementSound = this.decrementSound;
        if (decrementSound != null) {
            decrementSound.start();
        }
    }

    /**
     * Each player is set to null after release, so calling this twice (back press, then onDestroy)
     * never touches a released player.
     */
    private void releaseSounds() {
        if (incrementSound != null) {
            incrementSound.release();
            incrementSound = null;
        }
        if (endSound != null) {
            endSound.release();
            endSound = null;
        }
        if (decrementSound != null) {
            decrementSound.release();
            decrementSound = null;
        }
        if (backgroundSound != null) {
            backgroundSound.release();
            backgroundSound = null;
        }
    }

    /**
     * Every countdown is a Main7Timer bound to this activity, so its ticks can reach the flags
     * above.
     */
    private CountDownTimer createTimer(long millisInFuture, long countDownInterval) {
        return new Main7Timer(millisInFuture, countDownInterval, this);
    }

    /**
     * Called from the timer's onFinish. It shows the score, then reads the stored total and writes
     * back the sum: with 40 stored and a round of 7 the key then holds 47, and a round of -3
     * lowers it to 37.
     */
    public final void showResults() {
        ((TextView) _$_findCachedViewById(ViewIds.skorSon7)).setText(String.valueOf(score));
        savedScore = getSharedPreferences().getInt("yasAnahterKelime", 0);
        totalScore = savedScore + score;
        getSharedPreferences().edit().putInt("yasAnahterKelime", totalScore).apply();
        ParticleSystem particles = ((KonfettiView) _$_findCachedViewById(ViewIds.viewKonfettiB7)).build();
        particles.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
        particles.setDirection(0.0, 359.0);
        particles.setSpeed(1.0F, 5.0F);
        particles.setFadeOutEnabled(true);
        particles.setTimeToLive(2000L);
        particles.addShapes(nl.dionsegijn.konfetti.models.Shape.Square.INSTANCE, nl.dionsegijn.konfetti.models.Shape.Circle.INSTANCE);
        particles.addSizes(new nl.dionsegijn.konfetti.models.Size(12, 5.0F));
        // Confetti starts on a strip 50 px above the view that reaches 50 px past each side, and
        // streams for 5 seconds at 300 particles per second, each living 2 seconds.
        particles.setPosition(-50.0F, ((KonfettiView) _$_findCachedViewById(ViewIds.viewKonfettiB7)).getWidth() + 50.0F, -50.0F, -50.0F);
        particles.streamFor(300, 5000L);
        playEndSound();
        pauseBackgroundSound();
    }

    @Override
    public void onBackPressed() {
        // Sounds are released before finish. The timer and blink chain are not stopped here; the
        // backPressed flag makes the next tick cancel them.
        releaseSounds();
        backPressed = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // From API 30 the status bar is hidden through WindowInsetsController; older versions use
        // the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        saveData = new ThemePrefs(this);

        // setTheme runs before super.onCreate and setContentView so that the chosen theme applies
        // to the inflated layout.
        setTheme(saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        backgroundSound = MediaPlayer.create(this, R.raw.soundbackyumiu);
        decrementSound = MediaPlayer.create(this, R.raw.sounerorbac);
        incrementSound = MediaPlayer.create(this, R.raw.soundinspectortwo);
        endSound = MediaPlayer.create(this, R.raw.sonsound);
        mAdView = findViewById(R.id.adViewM7);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ((Button) findViewById(R.id.alertB7)).setOnClickListener(view -> finish());
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image71));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image72));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image73));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image74));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image75));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image76));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image77));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image78));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image79));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image710));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image711));
        imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image712));
        // showResults reads and writes the same preferences file and key, which hold the running
        // total.
        setSharedPreferences(this.getSharedPreferences("com.example.vericalismasikotlin", Context.MODE_PRIVATE));
        savedScore = getSharedPreferences().getInt("yasAnahterKelime", 0);

        ((ImageButton) findViewById(R.id.pause7)).setOnClickListener(view -> {
            // Pausing only sets flags and swaps the buttons; the countdown and blinking keep
            // running until the timer's next tick sees paused, up to about a second later.
            backPressed = false;
            paused = true;
            pauseBackgroundSound();
            ((ImageButton) _$_findCachedViewById(ViewIds.pause7)).setVisibility(View.INVISIBLE);
            ((ImageButton) _$_findCachedViewById(ViewIds.play7)).setVisibility(View.VISIBLE);
        });
        ((ImageButton) findViewById(R.id.play7)).setOnClickListener(view -> {
            backPressed = false;
            // Paused must be cleared before the new timer starts, or its first tick would see the
            // flag and cancel it at once.
            paused = false;
            // The old timer is cancelled and a new one starts from remainingMillis, the time
            // saved by the last tick.
            startBlinking();
            playBackgroundSound();
            ((ImageButton) _$_findCachedViewById(ViewIds.pause7)).setVisibility(View.VISIBLE);
            ((ImageButton) _$_findCachedViewById(ViewIds.play7)).setVisibility(View.INVISIBLE);
            // Resume the countdown from where it was paused
            timer.cancel();
            (timer = createTimer(remainingMillis, 1000L)).start();
        });
        // A fresh round starts the background sound, the blink chain and a 30-second timer
        // together.
        playBackgroundSound();
        startBlinking();
        (timer = createTimer(timeLimit, 1000L)).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A running round is paused as the pause button does; play goes on from it on return.
        View pause = findViewById(R.id.pause7);
        // Pause is visible only while a round runs unpaused; after the round ends both buttons are
        // hidden, so a finished round is left untouched.
        if (pause.getVisibility() == View.VISIBLE) {
            pause.callOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any players that onBackPressed has not already released.
        releaseSounds();
    }

    public final ArrayList<ImageView> getImageViews() {
        return imageViews;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final Runnable getBlinkTask() {
        return blinkTask;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    // Shows one randomly chosen image every 600 ms
    public final void startBlinking() {
        // The current chain is removed before a new one is built, so repeated calls, such as each
        // play press, never leave two chains running.
        handler.removeCallbacks(blinkTask);
        blinkTask = new Runnable() {
            @Override
            public void run() {
                for (ImageView imageView : imageViews) {
                    imageView.setVisibility(View.INVISIBLE);
                }
                // nextInt(12) gives 0 to 11, one index per image; the same image can be picked
                // twice in a row.
                int randomIndex = new Random().nextInt(12);
                imageViews.get(randomIndex).setVisibility(View.VISIBLE);
                // Reposting this same Runnable keeps the chain alive until removeCallbacks is
                // called with it, which works because blinkTask still refers to it.
                handler.postDelayed(this, 600L);
            }
        };
        handler.post(blinkTask);
    }

    /**
     * Score changes are shown at once but reach the stored total only when showResults runs at the
     * end of the round.
     */
    @SuppressLint("SetTextI18n")
    public final void skoruArttir(View view) {
        score++;
        ((TextView) _$_findCachedViewById(ViewIds.skorText7)).setText("Puan " + score);
        playIncrementSound();
    }

    public final void skoruAzalt(View view) {
        score--;
        ((TextView) _$_findCachedViewById(ViewIds.skorText7)).setText("Puan " + score);
        playDecrementSound();
    }
}
