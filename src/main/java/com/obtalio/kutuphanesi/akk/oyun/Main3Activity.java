/*
 * Runs a timed round in which twelve image views are shown one at a time at random every 600 ms
 * while a GameTimer counts down, and two public View handlers raise or lower the score with a
 * sound. The pause button sets the paused flag that GameTimer polls. The play button restarts the
 * countdown from the remaining time the timer stored. When the timer finishes, it calls
 * showResult, which adds the round score to a running total in SharedPreferences and plays
 * confetti and an end sound. Media players are created in onCreate and released on back press or
 * on destroy.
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
import android.view.View.OnClickListener;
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

public final class Main3Activity extends AppCompatActivity {
    private ThemePrefs saveData;
    private boolean paused;
    private boolean exiting;
  private AdView adView;
    private int score;
    private int totalScore;
    /**
     * Total read from SharedPreferences before this round's score is added to it.
     */
    private Integer savedScore;
    /**
     * Written by GameTimer on every tick and used as the duration when play restarts the
     * countdown.
     */
    private long remainingMillis;
    public SharedPreferences sharedPreferences;
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;
    private MediaPlayer backgroundMusic;
    private MediaPlayer endSound;

    /**
     * Holds only lookups that found a view, keyed by id; it is filled by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Starts as a no-op so that removeCallbacks has a valid target before startFlashing replaces
     * it.
     */
    private Runnable flashRunnable = () -> noOp();
    private Handler handler = new Handler();
    /**
     * Round length in milliseconds: 30 seconds at one tick per second.
     */
    private int gameDuration = 30000;
    private CountDownTimer timer;

    private static final void noOp() {
    }

    private final void playCorrectSound() {

        MediaPlayer player = this.correctSound;
        if (player != null) {
            player.start();
        }

    }

    private final void playBackgroundMusic() {
        MediaPlayer player = this.backgroundMusic;
        if (player != null) {
            player.start();
        }

    }

    private final void pauseBackgroundMusic() {

        MediaPlayer player = this.backgroundMusic;
        if (player != null) {
            player.pause();
        }

    }
    private final void playEndSound() {
        MediaPlayer player = this.endSound;
        if (player != null) {
            player.start();
        }

    }

    private final void playWrongSound() {

        MediaPlayer player = this.wrongSound;
        if (player != null) {
            player.start();
        }

    }

    /**
     * Each player is set to null after release, so the play and pause helpers skip it and a second
     * call does nothing, as when onBackPressed is followed by onDestroy.
     */
    private final void releasePlayers() {

        MediaPlayer player = this.correctSound;
        if (player != null) {
            player.release();
            this.correctSound = null;
        }
        player = this.endSound;
        if (player != null) {
            player.release();
            this.endSound = null;
        }
        player = this.wrongSound;
        if (player != null) {
            player.release();
            this.wrongSound = null;
        }
        player = this.backgroundMusic;
        if (player != null) {
            player.release();
            this.backgroundMusic = null;
        }

    }

    private final CountDownTimer createTimer(final long duration, long interval) {
        return new GameTimer(duration, interval, this);
    }

    public static final boolean isExiting(Main3Activity activity) {
        return activity.exiting;
    }

    public static final boolean isPaused(Main3Activity activity) {
        return activity.paused;
    }

    public static final void setRemainingMillis(Main3Activity activity, long millis) {
        activity.remainingMillis = millis;
    }

    /**
     * A null result is not cached, so a missing view is looked up again on every call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }

    public final void setSharedPreferences(SharedPreferences preferences) {
        this.sharedPreferences = preferences;
    }

    public final void showResult() {


        ((TextView)this._$_findCachedViewById(ViewIds.skorSon)).setText(String.valueOf(this.score));
        // Re-read at finish rather than reusing the value from onCreate, so the total builds on
        // whatever is stored now; e.g. a stored 40 and a round score of 7 store 47.
        this.savedScore = this.getPrefs().getInt("yasAnahterKelime", 0);
        this.totalScore = this.savedScore + this.score;

        this.getPrefs().edit().putInt("yasAnahterKelime", this.totalScore).apply();

        ParticleSystem confetti = ((KonfettiView)this._$_findCachedViewById(ViewIds.viewKonfettiB3)).build();

        confetti.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
        confetti.setDirection(0.0, 359.0);
        confetti.setSpeed(1.0F, 5.0F);
        confetti.setFadeOutEnabled(true);
        confetti.setTimeToLive(2000L);
        confetti.addShapes(nl.dionsegijn.konfetti.models.Shape.Square.INSTANCE, nl.dionsegijn.konfetti.models.Shape.Circle.INSTANCE);
        confetti.addSizes(new nl.dionsegijn.konfetti.models.Size(12, 5.0F));
        // Emits along a horizontal line from 50 px left of the view to 50 px past its right edge,
        // 50 px above its top, with particles heading in every direction.
        confetti.setPosition(-50.0F, ((KonfettiView)this._$_findCachedViewById(ViewIds.viewKonfettiB3)).getWidth() + 50.0F, -50.0F, -50.0F);
        // Streams 300 particles per second for 5000 ms; each particle lives 2000 ms and fades out.
        confetti.streamFor(300, 5000L);

        this.playEndSound();
        this.pauseBackgroundMusic();


    }

    @Override
    public void onBackPressed() {
        // The timer is not cancelled here; setting exiting makes the next GameTimer tick cancel
        // the countdown and stop the flashing.
        finish();
        this.releasePlayers();
        this.exiting = true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowInsetsController insetsController = this.getWindow().getDecorView().getWindowInsetsController();


            insetsController.hide(WindowInsets.Type.statusBars());
        } else {

            // Make fullscreen for older phones
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        this.saveData = new ThemePrefs(this);
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it.
        this.setTheme(this.saveData.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main3);

        // MediaPlayer.create returns null when creation fails, and the play helpers check for
        // that.
        this.backgroundMusic = MediaPlayer.create(this, R.raw.soundbackyumiu);
        this.wrongSound = MediaPlayer.create(this, R.raw.sounerorbac);
        this.correctSound = MediaPlayer.create(this, R.raw.soundinspectortwo);
        this.endSound = MediaPlayer.create(this, R.raw.sonsound);

        this.adView = this.findViewById(R.id.adView18);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);




        ((Button)this.findViewById(R.id.alertB3)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {

                finish();
            }
        });
        // Exactly twelve views are added because startFlashing picks an index with nextInt(12);
        // they must be in place before startFlashing runs at the end of onCreate.
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image31));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image32));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image33));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image34));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image35));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image36));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image37));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image38));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image39));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image310));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image311));
        this.imageViews.add((ImageView) _$_findCachedViewById(ViewIds.image312));
        this.setSharedPreferences(this.getSharedPreferences("com.exampledev.vericalismasikotlin", Context.MODE_PRIVATE));
        this.savedScore = this.getPrefs().getInt("yasAnahterKelime", 0);






        ((ImageButton) findViewById(R.id.pause3)).setOnClickListener((it) -> {

            // Only sets the flag; the running GameTimer sees it on its next tick, cancels itself
            // and stops the flashing.
            exiting = false;
            paused = true;
            pauseBackgroundMusic();
            ((ImageButton)this._$_findCachedViewById(ViewIds.pause3)).setVisibility(View.INVISIBLE);
            ((ImageButton)this._$_findCachedViewById(ViewIds.play3)).setVisibility(View.VISIBLE);



        });

        ((ImageButton) findViewById(R.id.play3)).setOnClickListener((it) -> {

            exiting = false;
            paused = false;
            startFlashing();
            playBackgroundMusic();
            ((ImageButton)this._$_findCachedViewById(ViewIds.pause3)).setVisibility(View.VISIBLE);
            ((ImageButton)this._$_findCachedViewById(ViewIds.play3)).setVisibility(View.INVISIBLE);
            // The old timer is cancelled before a new one starts from remainingMillis, so two
            // countdowns never run at once; e.g. 17,000 ms left at the pausing tick gives a fresh
            // 17-second countdown.
            timer.cancel();
            (timer = createTimer(remainingMillis, 1000)).start();



        });

        // Music, flashing and the countdown start last, after the image list and preferences are
        // set up.
        this.playBackgroundMusic();
        this.startFlashing();
        (this.timer = this.createTimer(this.gameDuration, 1000)).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        View pause = this.findViewById(R.id.pause3);
        // A visible pause button means the round is running, so leaving the screen pauses it the
        // same way a tap would; after a pause or a finish the button is hidden and nothing
        // happens.
        if (pause.getVisibility() == View.VISIBLE) {
            pause.callOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.releasePlayers();
    }

    public final ArrayList<ImageView> getImageViews() {
        return this.imageViews;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final Runnable getFlashRunnable() {
        return this.flashRunnable;
    }

    public final SharedPreferences getPrefs() {
        return this.sharedPreferences;
    }

    @SuppressLint({"SetTextI18n"})
    public final void skoruArttir(View view) {
        // Updates the score label and plays the correct-answer sound.
        this.score++;
        ((TextView)this._$_findCachedViewById(ViewIds.skorText)).setText("Puan " + this.score);
        this.playCorrectSound();
    }

    public final void skoruAzalt(View view) {
        // There is no lower bound, so the score can go below zero.
        this.score--;
        ((TextView)this._$_findCachedViewById(ViewIds.skorText)).setText("Puan " + this.score);
        this.playWrongSound();
    }

    public final void startFlashing() {
        // Removing the pending previous runnable first keeps a resume from running two flash loops
        // at once.
        handler.removeCallbacks(flashRunnable);
        this.flashRunnable = new Runnable() {
        public void run() {
            for (ImageView image : getImageViews()) {
                image.setVisibility(View.INVISIBLE);
            }

            // Hides all twelve views, then shows the one at a random index from 0 to 11, and
            // reposts itself every 600 ms until its callbacks are removed.
            int i = (new Random()).nextInt(12);
            getImageViews().get(i).setVisibility(View.VISIBLE);
            getHandler().postDelayed(this, 600L);
        }
    };
        handler.post(this.flashRunnable);
    }

}
