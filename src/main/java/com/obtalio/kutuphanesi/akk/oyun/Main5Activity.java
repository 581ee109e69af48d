/*
 * Runs a 30-second round on twelve image views: a handler repeatedly shows one view chosen at
 * random every 600 ms, and a Countdown updates the time label each second and records the time
 * left. Pause and back press only set flags, which the next timer tick turns into cancelling the
 * timer and the blink loop. Play resumes by starting a new Countdown from the recorded time. At
 * the end, showResult adds the score to a total saved in shared preferences and launches confetti
 * and the win sound, and the result card appears. The sound players are loaded in onCreate and
 * freed on back press and in onDestroy.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;

public final class Main5Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Raised by onBackPressed; a tick seeing it cancels the timer and the blink loop unless paused
     * is also set.
     */
    private boolean exiting;
    /**
     * Last value of millisUntilFinished from onTick; the play listener starts the new timer with
     * it.
     */
    private long remainingMillis;
    public SharedPreferences sharedPreferences;
    private Integer savedScore;
    private ThemePrefs saveData;
    private AdView adView;
    /**
     * May become negative, since skoruAzalt decrements without a floor.
     */
    private int score;
    private int totalScore;
    private MediaPlayer correctSound, wrongSound, backgroundMusic, winSound;
    /**
     * Read by onTick before exiting, so the paused branch takes priority.
     */
    private boolean paused;
    /**
     * Lazily built id-to-view cache used by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * The null checks cover a failed MediaPlayer.create, which returns null, and calls made after
     * releaseMediaPlayers has nulled the fields, such as the pause that onStop triggers after a
     * back press.
     */
    private void playCorrectSound() {
        if (correctSound != null) {
            correctSound.start();
        }
    }

    private void playBackgroundMusic() {
        if (backgroundMusic != null) {
            backgroundMusic.start();
        }
    }

    private void pauseBackgroundMusic() {
        if (backgroundMusic != null) {
            backgroundMusic.pause();
        }
    }

    private void playWinSound() {
        if (winSound != null) {
            winSound.start();
        }
    }

    private void playWrongSound() {
        if (wrongSound != null) {
            wrongSound.start();
        }
    }

    /**
     * Each field is set to null after release, so repeated calls skip players already freed.
     */
    private void releaseMediaPlayers() {
        if (correctSound != null) {
            correctSound.release();
            correctSound = null;
        }


        if (winSound != null) {
            winSound.release();
            winSound = null;
        }
        if (wrongSound != null) {
            wrongSound.release();
            wrongSound = null;
        }

        if (backgroundMusic != null) {
            backgroundMusic.release();
            backgroundMusic = null;
        }
    }

    private CountDownTimer createTimer(long millisInFuture, long countDownInterval) {
        return new Countdown(millisInFuture, countDownInterval, this);
    }

    private final void closeActivity(View it) {
        finish();
    }

    /**
     * Only flags and buttons change here; exiting is cleared so the next tick stops the timer
     * through the paused branch.
     */
    private final void pauseGame(View it) {
        exiting = false;
        paused = true;
        pauseBackgroundMusic();
        ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.pause5)).setVisibility(View.INVISIBLE);
        ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.play5)).setVisibility(View.VISIBLE);
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Cached views are returned directly. Misses go to findViewById, and a null result is not
     * stored, so it is retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(i, view);
        }
        return view;
    }

    /**
     * Created with the no-argument constructor while the activity is built, so posts run on that
     * thread's looper, where views can be changed.
     */
    private final Handler handler = new Handler();
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Placeholder that is never posted; startBlinking swaps in the real loop after removing this
     * one.
     */
    private Runnable blinkRunnable = () -> {

    };

    //oyun süresi ayarlama
    private int gameTime = 30000;
    /**
     * Holds the running Countdown; the play listener cancels it before replacing it.
     */
    private CountDownTimer timer;

    public final void showResult() {
        ((TextView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.skorSon5)).setText(String.valueOf(score));
        // Worked example: with 25 stored and a round score of 4, 29 is written back; with a
        // negative score, the stored total shrinks.
        savedScore = getPrefs().getInt("yasAnahterKelime", 0);
        totalScore = savedScore + score;
        getPrefs().edit().putInt("yasAnahterKelime", totalScore).apply();
        KonfettiView konfettiView = ((KonfettiView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.viewKonfettiB5));
        ParticleSystem particleSystem = konfettiView.build();
        particleSystem.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
        // The 0 to 359 degree range scatters particles in all directions.
        particleSystem.setDirection(0.0d, 359.0d);
        particleSystem.setSpeed(1.0f, 5.0f);
        particleSystem.setFadeOutEnabled(true);
        particleSystem.setTimeToLive(2000L);
        particleSystem.addShapes(nl.dionsegijn.konfetti.models.Shape.Square.INSTANCE, nl.dionsegijn.konfetti.models.Shape.Circle.INSTANCE);
        particleSystem.addSizes(new nl.dionsegijn.konfetti.models.Size(12, 5.0F));
        particleSystem.setPosition(-50.0f, konfettiView.getWidth() + 50.0f, -50.0f, -50.0f);
        // 300 particles a second for 5000 ms, each shown for 2000 ms before fading.
        particleSystem.streamFor(300, 5000L);

        playWinSound();
        // Music is paused rather than released; the players are freed only on back press or
        // destroy.
        pauseBackgroundMusic();
    }

    @Override
    public void onBackPressed() {
        // Unlike Main4Activity, the players are released before finish(); onDestroy calls the
        // release again, which is allowed because the fields are already null.
        releaseMediaPlayers();
        exiting = true; // Oyunu çıkış durumuna getir
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 11 and later hide the status bar through WindowInsetsController; earlier
        // versions set FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        saveData = new ThemePrefs(this);
        // The theme must be chosen before super.onCreate and setContentView so the inflated layout
        // uses it.
        if (saveData.isDarkTheme()) {
            setTheme(R.style.Darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);



        backgroundMusic = MediaPlayer.create(this, R.raw.soundbackyumiu); // Loading background sound
        wrongSound = MediaPlayer.create(this, R.raw.sounerorbac); // Loading wrong sound
        correctSound = MediaPlayer.create(this, R.raw.soundinspectortwo); // Loading correct sound
        winSound = MediaPlayer.create(this, R.raw.sonsound); // Loading win sound

        // One ad load is requested when the activity is created.
        adView = findViewById(R.id.adViewM5);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        ((Button) findViewById(R.id.alertB5)).setOnClickListener(v -> closeActivity(v));
        // The order of these twelve views fixes the indices 0 to 11 that startBlinking picks from.
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image51));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image52));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image53));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image54));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image55));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image56));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image57));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image58));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image59));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image510));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image511));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image512));
        // getPrefs returns this field, so it has to be set before the round can end in showResult.
        setSharedPreferences(getSharedPreferences("com.example.vericalismasikotlin", Context.MODE_PRIVATE));
        savedScore = getPrefs().getInt("yasAnahterKelime", 0);



        ((ImageButton) findViewById(R.id.pause5)).setOnClickListener(v -> pauseGame(v));

        //resumegame ayarla
        ((ImageButton) findViewById(R.id.play5)).setOnClickListener(it -> {
            // Clearing both flags keeps any late tick of the old timer from cancelling anything.
            exiting = false; // Çıkış durumunu sıfırla
            paused = false;
            startBlinking(); // Yanıp sönmeyi başlat
            playBackgroundMusic();
            ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.pause5)).setVisibility(View.VISIBLE);
            ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.play5)).setVisibility(View.INVISIBLE);

            // Oyunu yeniden başlat
            timer.cancel();
            (timer = createTimer(remainingMillis, 1000)).start();
        });



        // Music, blink loop and a 30 000 ms timer with one-second ticks start together.
        playBackgroundMusic();
        startBlinking(); //başlat yanıp sönmeyi
        (timer = createTimer(gameTime, 1000)).start();//zamanı başlat
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A running round is paused as the pause button does; play goes on from it on return.
        View pause = findViewById(R.id.pause5);
        // The pause button is visible only while a round runs, so a finished or already paused
        // round is left as is.
        if (pause.getVisibility() == View.VISIBLE) {
            pause.callOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayers();
    }

    /**
     * These getters give the static Countdown access to the list, handler and current blink
     * runnable.
     */
    public final ArrayList<ImageView> getImageViews() {
        return this.imageViews;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final Runnable getBlinkRunnable() {
        return this.blinkRunnable;
    }

    public final SharedPreferences getPrefs() {
        return this.sharedPreferences;
    }

    /**
     * Increments the score, shows it as "Puan " and the score, and plays the correct sound; the
     * View argument is unused.
     */
    @SuppressLint({"SetTextI18n"})
    public final void skoruArttir(View view) {
        this.score++;
        ((TextView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.skorText5)).setText("Puan " + this.score);
        playCorrectSound(); // Play correct sound
    }

    /**
     * Decrements the score and plays the wrong sound, with no lower limit.
     */
    public final void skoruAzalt(View view) {
        this.score--;
        ((TextView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.skorText5)).setText("Puan " + this.score);
        playWrongSound(); // Play wrong sound
    }

    public final void startBlinking() {
        handler.removeCallbacks(blinkRunnable);
        // The field is replaced on each call, after the older runnable is removed, so a resume
        // never adds a second blink loop.
        blinkRunnable = new Runnable() {
            @Override
            public void run() {
                for (ImageView imageView : Main5Activity.this.getImageViews()) {
                    imageView.setVisibility(View.INVISIBLE);
                }
                // The bound 12 matches the list built in onCreate; the indices run from 0 to 11.
                Main5Activity.this.getImageViews().get(new Random().nextInt(12)).setVisibility(View.VISIBLE);
                // The runnable reposts itself every 600 ms until removeCallbacks is given this
                // same object.
                Main5Activity.this.getHandler().postDelayed(this, 600);
            }
        };
        // The first frame is posted at once, so one image appears without waiting 600 ms.
        handler.post(this.blinkRunnable);
    }

    private boolean isPaused() {
        return paused;
    }

    private void setRemainingMillis(long millis) {
        this.remainingMillis = millis;
    }



    private boolean isExiting() {
        return exiting;
    }

    /**
     * Static nested timer that holds the activity and carries out its end-of-round and pause
     * handling.
     */
    public static final class Countdown extends CountDownTimer {
        private Main5Activity activity;

        Countdown(long millisInFuture, long countDownInterval, Main5Activity activity) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        /**
         * Results are shown before the buttons are hidden and the blink loop is removed, so no
         * resume can follow the end of the round.
         */
        @Override
        public void onFinish() {
            ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText5)).setText("Süre 0");
            activity.showResult(); // Süre tamamlandığında showResult()'u çağır

            ((CardView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.sonB5)).setVisibility(View.VISIBLE);
            activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.pause5).setVisibility(View.INVISIBLE);
            activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.play5).setVisibility(View.INVISIBLE);
            // getBlinkRunnable returns the runnable that is currently posted, so this removal
            // stops the loop.
            activity.getHandler().removeCallbacks(activity.getBlinkRunnable());
            for (ImageView imageView: activity.getImageViews()) {
                 imageView.setVisibility(View.INVISIBLE);
                }
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onTick(long millisUntilFinished) {
            ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText5)).setText("Süre " + (millisUntilFinished / 1000));
            // The remaining time is taken from every tick, so resuming continues from the last
            // tick, even when play is pressed before the timer has seen the pause.
            activity.setRemainingMillis(millisUntilFinished);

            // Cancelling inside the tick prevents both later ticks and onFinish; the round
            // continues only when play builds a new timer.
            if (activity.isPaused()) {
                ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText5)).setText(((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText5)).getText().toString());
                cancel();
                activity.getHandler().removeCallbacks(activity.getBlinkRunnable());
                for (ImageView imageView : activity.getImageViews()) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else if (activity.isExiting()) {
                ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText5)).setText("Süre " + ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText5)).getText());
                cancel();
                activity.getHandler().removeCallbacks(activity.getBlinkRunnable());
            }
        }
    }



}
