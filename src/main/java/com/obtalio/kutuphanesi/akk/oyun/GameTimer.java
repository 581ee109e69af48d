/*
 * Counts down a round for Main3Activity, showing the remaining whole seconds and storing the
 * remaining time in the activity so that play can restart from it. Each tick polls the activity's
 * paused and exiting flags and, when either is set, cancels itself and stops the image flashing.
 * On finish, it shows the result card, hides the pause and play controls and hides every image.
 */
package com.obtalio.kutuphanesi.akk.oyun;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.ViewIds;

public final class GameTimer extends CountDownTimer {

    final Main3Activity activity;

    GameTimer(long duration, long interval, Main3Activity activity) {
        super(duration, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ((TextView)activity._$_findCachedViewById(ViewIds.zamanText)).setText("Süre 0");
        activity.showResult();
        ((CardView)activity._$_findCachedViewById(ViewIds.sonB3)).setVisibility(View.VISIBLE);
        activity._$_findCachedViewById(ViewIds.pause3).setVisibility(View.INVISIBLE);
        activity._$_findCachedViewById(ViewIds.play3).setVisibility(View.INVISIBLE);
        activity.getHandler().removeCallbacks(activity.getFlashRunnable());
        for (ImageView image : activity.getImageViews()) {
            image.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long millisUntilFinished) {
        ((TextView)activity._$_findCachedViewById(ViewIds.zamanText)).setText("Süre " + (millisUntilFinished / 1000));
        // Stored before the flag checks, so the kept value comes from the tick that noticed the
        // pause; a pause therefore takes effect up to one interval after the tap.
        Main3Activity.setRemainingMillis(activity, millisUntilFinished);
        if (Main3Activity.isPaused(activity)) {
            ((TextView)activity._$_findCachedViewById(ViewIds.zamanText)).setText(((TextView)activity._$_findCachedViewById(ViewIds.zamanText)).getText().toString());

            cancel();
            activity.getHandler().removeCallbacks(activity.getFlashRunnable());
            for (ImageView image : activity.getImageViews()) {
                image.setVisibility(View.INVISIBLE);
            }
        } else if (Main3Activity.isExiting(activity)) {
            ((TextView) activity._$_findCachedViewById(ViewIds.zamanText)).setText("Süre " + ((TextView) activity._$_findCachedViewById(ViewIds.zamanText)).getText().toString());
            cancel();
            activity.getHandler().removeCallbacks(activity.getFlashRunnable());
        }
    }
}
