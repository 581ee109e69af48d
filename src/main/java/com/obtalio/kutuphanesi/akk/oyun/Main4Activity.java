/*
 * Runs a 30-second round on twelve image views: a handler loop shows one random view every 600 ms,
 * while a Countdown ticks once a second to update the time label and record the time left. Pause
 * and back press only set flags, and the next tick acts on them by cancelling the timer and the
 * blink loop. Resume builds a fresh Countdown from the recorded time. When the countdown finishes,
 * showResult adds the round's score to a total kept in shared preferences and plays confetti and
 * the win sound, and the result card is shown. The four sound players are created in onCreate and
 * released on back press and in onDestroy.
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

public final class Main4Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set only by onBackPressed and cleared by pause and play; the next onTick that sees it true
     * cancels the timer and the blink loop.
     */
    private boolean exiting;
    /**
     * Written on every tick and read by the play button as the length of the new Countdown.
     */
    private long remainingMillis;
    public SharedPreferences sharedPreferences;
    private Integer savedScore;
    private ThemePrefs saveData;
    private AdView adView;
    /**
     * Round score; skoruAzalt subtracts with no lower bound, so it can go below zero.
     */
    private int score;
    private int totalScore;
    private MediaPlayer correctSound, wrongSound, backgroundMusic, winSound;
    /**
     * Checked before exiting in onTick, so a pause wins when both are set.
     */
    private boolean paused;
    /**
     * Maps view id to view. It is filled lazily by _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Each sound helper checks for null because MediaPlayer.create returns null when it fails, and
     * releaseMediaPlayers nulls the fields while callbacks such as onStop can still reach these
     * helpers.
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
     * Nulling each field after release makes a second call, as from onDestroy after a back press,
     * skip that player.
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
     * Clearing exiting lets the next tick take the paused branch. onStop also reaches this method
     * through callOnClick, including right after a back press.
     */
    private final void pauseGame(View it) {
        exiting = false;
        paused = true;
        pauseBackgroundMusic();
        ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.pause4)).setVisibility(View.INVISIBLE);
        ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.play4)).setVisibility(View.VISIBLE);
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A hit returns the cached view. A miss falls back to findViewById, and a null result is
     * returned without being cached, so the next call looks it up again.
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
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * blink runnable runs on that thread and may touch views.
     */
    private final Handler handler = new Handler();
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Empty placeholder. startBlinking replaces it before anything is posted, so removeCallbacks
     * in the first call has a non-null target.
     */
    private Runnable blinkRunnable = () -> {

    };

    //oyun süresi ayarlama
    private int gameTime = 30000;
    /**
     * Replaced on each resume; the old instance is cancelled first in the play listener.
     */
    private CountDownTimer timer;

    public final void showResult() {
        ((TextView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.skorSon4)).setText(String.valueOf(score));
        // The stored total is read again here. With 40 stored and a round score of 7, 47 is
        // written; with 10 stored and a score of -3, the total drops to 7.
        savedScore = getPrefs().getInt("yasAnahterKelime", 0);
        totalScore = savedScore + score;
        getPrefs().edit().putInt("yasAnahterKelime", totalScore).apply();
        KonfettiView konfettiView = ((KonfettiView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.viewKonfettiB4));
        ParticleSystem particleSystem = konfettiView.build();
        particleSystem.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
        // Directions from 0 to 359 degrees send particles every way.
        particleSystem.setDirection(0.0d, 359.0d);
        particleSystem.setSpeed(1.0f, 5.0f);
        particleSystem.setFadeOutEnabled(true);
        particleSystem.setTimeToLive(2000L);
        particleSystem.addShapes(nl.dionsegijn.konfetti.models.Shape.Square.INSTANCE, nl.dionsegijn.konfetti.models.Shape.Circle.INSTANCE);
        particleSystem.addSizes(new nl.dionsegijn.konfetti.models.Size(12, 5.0F));
        particleSystem.setPosition(-50.0f, konfettiView.getWidth() + 50.0f, -50.0f, -50.0f);
        // Emits 300 particles a second for 5 seconds, each living 2000 ms.
        particleSystem.streamFor(300, 5000L);

        playWinSound();
        // The background music is paused, not stopped, so a later start would continue from the
        // same point.
        pauseBackgroundMusic();
    }

    @Override
    public void onBackPressed() {
        // finish() is called before the players are released, but onStop runs later, so the
        // release still happens before the activity stops; onDestroy finds them already null.
        finish();

        releaseMediaPlayers();
        exiting = true; // Oyunu çıkış durumuna getir
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On Android 11 and later the status bar is hidden through the insets controller; older
        // versions use the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        saveData = new ThemePrefs(this);
        // setTheme runs before super.onCreate and setContentView, so the layout inflates with the
        // chosen theme.
        if (saveData.isDarkTheme()) {
            setTheme(R.style.Darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);



        backgroundMusic = MediaPlayer.create(this, R.raw.soundbackyumiu); // Loading background sound
        wrongSound = MediaPlayer.create(this, R.raw.sounerorbac); // Loading wrong sound
        correctSound = MediaPlayer.create(this, R.raw.soundinspectortwo); // Loading correct sound
        winSound = MediaPlayer.create(this, R.raw.sonsound); // Loading win sound

        // The ad is requested once per activity instance, with a default request.
        adView = findViewById(R.id.adViewM4);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        ((Button) findViewById(R.id.alertB4)).setOnClickListener(v -> closeActivity(v));
        // These twelve views are the blink targets, and their count must stay equal to the bound
        // of nextInt in startBlinking.
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image41));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image42));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image43));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image44));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image45));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image46));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image47));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image48));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image49));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image410));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image411));
        imageViews.add((ImageView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.image412));
        // The preferences must be set here, before showResult calls getPrefs, or that call would
        // get null.
        setSharedPreferences(getSharedPreferences("com.example.vericalismasikotlin", Context.MODE_PRIVATE));
        savedScore = getPrefs().getInt("yasAnahterKelime", 0);



        ((ImageButton) findViewById(R.id.pause4)).setOnClickListener(v -> pauseGame(v));

        //resumegame ayarla
        ((ImageButton) findViewById(R.id.play4)).setOnClickListener(it -> {
            // Both flags are cleared, so a tick from the old timer that slips through takes
            // neither branch.
            exiting = false; // Çıkış durumunu sıfırla
            paused = false;
            startBlinking(); // Yanıp sönmeyi başlat
            playBackgroundMusic();
            ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.pause4)).setVisibility(View.VISIBLE);
            ((ImageButton) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.play4)).setVisibility(View.INVISIBLE);

            // Oyunu yeniden başlat
            timer.cancel();
            (timer = createTimer(remainingMillis, 1000)).start();
        });



        // Music, blinking and the first 30 000 ms countdown all start together at the end of
        // onCreate.
        playBackgroundMusic();
        startBlinking(); //başlat yanıp sönmeyi
        (timer = createTimer(gameTime, 1000)).start();//zamanı başlat
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A running round is paused as the pause button does; play goes on from it on return.
        View pause = findViewById(R.id.pause4);
        // After the round ends, onFinish has hidden the pause button, so stopping then changes
        // nothing.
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
     * Countdown is a static nested class, so it reaches the list, handler and current runnable
     * through these getters on the activity it holds.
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
     * Adds one point, redraws the label as "Puan " and the score, and plays the correct sound; the
     * View parameter is not read.
     */
    @SuppressLint({"SetTextI18n"})
    public final void skoruArttir(View view) {
        this.score++;
        ((TextView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.skorText4)).setText("Puan " + this.score);
        playCorrectSound(); // Play correct sound
    }

    /**
     * Mirror of skoruArttir: subtracts one point and plays the wrong sound.
     */
    public final void skoruAzalt(View view) {
        this.score--;
        ((TextView) _$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.skorText4)).setText("Puan " + this.score);
        playWrongSound(); // Play wrong sound
    }

    public final void startBlinking() {
        handler.removeCallbacks(blinkRunnable);
        // Each call stops the earlier runnable before it makes a new one, so only one is posted.
        blinkRunnable = new Runnable() {
            @Override
            public void run() {
                for (ImageView imageView : Main4Activity.this.getImageViews()) {
                    imageView.setVisibility(View.INVISIBLE);
                }
                // nextInt(12) gives an index from 0 to 11, one per view added in onCreate; fewer
                // views would make get throw.
                Main4Activity.this.getImageViews().get(new Random().nextInt(12)).setVisibility(View.VISIBLE);
                // Reposting this same object keeps the field valid for removeCallbacks, which
                // cancels whichever round of the loop is pending.
                Main4Activity.this.getHandler().postDelayed(this, 600);
            }
        };
        // post runs the first frame on the next loop pass; later frames follow every 600 ms.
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
     * Holds the activity explicitly and drives the whole round from onTick and onFinish.
     */
    public static final class Countdown extends CountDownTimer {
        private Main4Activity activity;

        Countdown(long millisInFuture, long countDownInterval, Main4Activity activity) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        /**
         * Time label, score, confetti and result card are set first; then the buttons are hidden
         * and the blink loop is stopped, so play can no longer restart the round.
         */
        @Override
        public void onFinish() {
            ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText4)).setText("Süre 0");
            activity.showResult(); // Süre tamamlandığında showResult()'u çağır

            ((CardView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.sonB4)).setVisibility(View.VISIBLE);
            activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.pause4).setVisibility(View.INVISIBLE);
            activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.play4).setVisibility(View.INVISIBLE);
            // Uses the current field, which is the runnable startBlinking last posted.
            activity.getHandler().removeCallbacks(activity.getBlinkRunnable());
            for (ImageView imageView: activity.getImageViews()) {
                 imageView.setVisibility(View.INVISIBLE);
                }
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onTick(long millisUntilFinished) {
            ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText4)).setText("Süre " + (millisUntilFinished / 1000));
            // Every tick saves the time left, so play resumes from the last tick even when it is
            // pressed before the timer has seen the pause.
            activity.setRemainingMillis(millisUntilFinished);

            // Cancelling from inside onTick stops further ticks and keeps onFinish from running,
            // so the round only ends through a later resume.
            if (activity.isPaused()) {
                ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText4)).setText(((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText4)).getText().toString());
                // Pause only takes effect on a tick, so up to one second can pass after pressing
                // pause.
                cancel();
                activity.getHandler().removeCallbacks(activity.getBlinkRunnable());
                for (ImageView imageView : activity.getImageViews()) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else if (activity.isExiting()) {
                ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText4)).setText("Süre " + ((TextView) activity._$_findCachedViewById(com.obtalio.kutuphanesi.akk.ViewIds.zamanText4)).getText());
                cancel();
                activity.getHandler().removeCallbacks(activity.getBlinkRunnable());
            }
        }
    }



}
