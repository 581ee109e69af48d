/*
 * Drives a game countdown for GameActivity. Each tick writes the rounded seconds left back into
 * the activity, shows them on a progress bar and as hh:mm:ss text, then checks the activity's
 * exiting and paused flags. The exiting flag only cancels the timer. Reaching zero, or seeing the
 * paused flag, ends in the activity's showResult.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtalio.kutuphanesi.akk.ViewIds;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.math.MathKt;

public final class CountdownTimer extends CountDownTimer {
    final GameActivity activity;

    @Override
    public void onFinish() {
        this.activity.showResult();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to the nearest second: 179,600 ms becomes 179.6 and then 180.
        GameActivity.setSecondsLeft(this.activity, MathKt.roundToInt((float)millisUntilFinished * 0.001F));
        ((ProgressBar)this.activity._$_findCachedViewById(ViewIds.progressBarSecondaryKon)).setProgress(GameActivity.getSecondsLeft(this.activity));
        Locale locale = Locale.ENGLISH;
        String format = "%02d:%02d:%02d";
        // For 125,000 ms: hours 0, minutes 2 minus 0 = 2, seconds 125 minus 120 = 5, giving
        // 00:02:05.
        Object[] args = new Object[]{TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))};
        String time =
                String.format(locale, format, Arrays.copyOf(args, args.length));
        TextView timeBoard = (TextView)this.activity._$_findCachedViewById(ViewIds.timeBoardT);
        timeBoard.setText(time);
        ProgressBar progressBar = (ProgressBar)this.activity
                ._$_findCachedViewById(ViewIds.progressBarSecondaryKon);
        // A maximum of 180 makes a full bar equal 180 seconds left.
        progressBar.setMax(180);
        if (GameActivity.isExiting(this.activity)) {
            this.cancel();
        }

        // After cancel, onFinish is no longer delivered, so this branch calls showResult itself.
        if (GameActivity.isPaused(this.activity)) {
            this.cancel();
            this.activity.showResult();
        }

    }

    CountdownTimer(long millisInFuture, long countDownInterval, GameActivity activity) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
