/*
 * Counts down one Main7Activity round. Each tick shows the whole seconds left and stores the
 * remaining time in the activity. When the activity is paused or exiting, the tick cancels the
 * timer and the blink chain, and the play button later starts a new timer from the stored time.
 * onFinish ends the round, shows the result card and clears the images.
 */
package com.obtalio.kutuphanesi.akk.oyun;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.ViewIds;

public final class Main7Timer extends CountDownTimer {
    final Main7Activity activity;

    Main7Timer(long millisInFuture, long countDownInterval, Main7Activity activity) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ((TextView) this.activity._$_findCachedViewById(ViewIds.zamanText7)).setText("Süre 0");
        // showResults saves the score and starts the confetti before the card is shown.
        this.activity.showResults();
        ((CardView) this.activity._$_findCachedViewById(ViewIds.sonB7)).setVisibility(View.VISIBLE);
        // Hiding both buttons stops play from starting a new timer and stops onStop from clicking
        // pause after the round.
        this.activity._$_findCachedViewById(ViewIds.pause7).setVisibility(View.INVISIBLE);
        this.activity._$_findCachedViewById(ViewIds.play7).setVisibility(View.INVISIBLE);
        // getBlinkTask returns the current chain, so this stops the one started most recently.
        this.activity.getHandler().removeCallbacks(this.activity.getBlinkTask());
        for (ImageView imageView : this.activity.getImageViews()) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The text shows truncated seconds, so a tick at 12,340 ms shows Süre 12.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        ((TextView) this.activity._$_findCachedViewById(ViewIds.zamanText7)).setText("Süre " + (millisUntilFinished / 1000));
        // Saves millisUntilFinished on every tick so the play button can resume from it; on a
        // pause it then cancels this timer and stops the blinking.
        Main7Activity.setRemainingMillis(this.activity, millisUntilFinished);
        // Pause is checked first, so it takes precedence when both flags are set.
        if (Main7Activity.isPaused(this.activity)) {
            ((TextView) this.activity._$_findCachedViewById(ViewIds.zamanText7)).setText(String.valueOf(((TextView) this.activity._$_findCachedViewById(ViewIds.zamanText7)).getText()));
            // Cancelling ends this timer for good; remainingMillis, stored just above, is where
            // play resumes.
            cancel();
            this.activity.getHandler().removeCallbacks(this.activity.getBlinkTask());
            // Unlike the exit branch, this branch also hides the images, so the board stays empty
            // while paused.
            for (ImageView imageView : this.activity.getImageViews()) {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else if (Main7Activity.isExiting(this.activity)) {
            ((TextView) this.activity._$_findCachedViewById(ViewIds.zamanText7)).setText("Süre " + ((TextView) this.activity._$_findCachedViewById(ViewIds.zamanText7)).getText());
            // The activity is finishing after a back press, so the countdown and blinking stop.
            cancel();
            this.activity.getHandler().removeCallbacks(this.activity.getBlinkTask());
        }
    }
}
