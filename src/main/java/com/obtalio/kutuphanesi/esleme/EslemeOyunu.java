/*
 * Runs a matching game: each question from QuestionBank gives four left texts, four right texts
 * and, for each right slot, the number (1–4) of the left slot that matches it. A left tap stores
 * the choice in selectedOption. A right tap locks input for 2000 ms and sends the choice to that
 * slot's check method, which colors both views and plays a sound. After 1000 ms the check method
 * either resets the borders or hides the matched pair. Four correct matches show the submit
 * button, which moves to the next shuffled question or, after the third completed question, closes
 * the activity.
 */
package com.obtalio.kutuphanesi.esleme;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EslemeOyunu extends AppCompatActivity implements View.OnClickListener {
    /**
     * Left slot picked by the last left tap, 1–4, or 0 when nothing is picked. The right-tap
     * handler resets it to 0 after each check, so every check needs a new left tap.
     */
    private int selectedOption;
    /**
     * One-based position in the shuffled question list, so index currentPosition - 1 is shown. It
     * only grows through advanceQuestion.
     */
    private int currentPosition = 1;
    /**
     * Correct matches in the current question. When it reaches 4, updateSubmitState sets it back
     * to 0 for the next question.
     */
    private int correctCount;
    private int wrongCount;
    /**
     * Questions fully matched so far. At 3 the submit button reads "BİTİR", and tapping it closes
     * the activity instead of advancing, so at most three questions are played.
     */
    private int roundsCompleted;
    /**
     * Cleared by every right-column tap and set again by scheduleInputEnabled 2000 ms later. This keeps
     * the 1000 ms feedback runnables ahead of any new input.
     */
    private boolean inputEnabled = true;
    /**
     * Read only when a sound is about to play. The volume buttons toggle it without touching the
     * players.
     */
    private boolean soundOn = true;
    /**
     * Exactly one of these four flags is true after a left tap. The delayed runnable of a correct
     * match reads them to decide which left view to hide.
     */
    private boolean optionOneChosen;
    private boolean optionTwoChosen;
    private boolean optionThreeChosen;
    private boolean optionFourChosen;

    /**
     * Filled and shuffled in onCreate. Because advanceQuestion can reach position 3, the list must
     * hold at least three entries.
     */
    private ArrayList<MatchEntry> questions;
    /**
     * May be null if MediaPlayer.create failed, and is set to null again by releasePlayers. The
     * play methods check for both cases.
     */
    private MediaPlayer correctSound;
    private MediaPlayer wrongSound;

    /**
     * Maps each view id to the view found for it, so repeated casts and lookups in the handlers
     * skip findViewById after the first hit.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    // Re-enables option input after a short delay.
    private void scheduleInputEnabled() {
        // The Handler is bound to the calling thread's looper. Since onClick runs on the UI
        // thread, the flag is restored on that thread too.
        new Handler(Looper.myLooper())
                .postDelayed(() -> EslemeOyunu.this.inputEnabled = true, 2000L);
    }

    /**
     * Runs when the fourth correct match of a question lands. For example, on the third question
     * roundsCompleted goes from 2 to 3, the button is relabeled and shown, and the next submit tap
     * closes the activity.
     */
    private void updateSubmitState() {
        roundsCompleted++;
        if (roundsCompleted == 3) {
            ((Button) _$_findCachedViewById(ViewIds.btn_submitEs)).setText("BİTİR");
        }
        ((Button) _$_findCachedViewById(ViewIds.btn_submitEs)).setVisibility(View.VISIBLE);
        // Reset here, not when the question advances, so the count starts from 0 however long the
        // player waits before tapping submit.
        correctCount = 0;
    }

    private void setSelectedOption(int option) {
        selectedOption = option;
    }

    private void playCorrectSound() {
        if (soundOn && correctSound != null) correctSound.start();
    }

    private void playWrongSound() {
        if (soundOn && wrongSound != null) wrongSound.start();
    }

    /**
     * Shows the question at currentPosition. Example: position 2 with a progress bar max of 3
     * shows "2/3".
     */
    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        // Position 1 maps to index 0. A list with fewer entries than the position reached throws
        // here.
        MatchEntry question = questions.get(currentPosition - 1);
        ((ProgressBar) _$_findCachedViewById(ViewIds.progressBar)).setProgress(currentPosition);
        ((TextView) _$_findCachedViewById(ViewIds.tv_progress))
                .setText(currentPosition + "/" + ((ProgressBar) EslemeOyunu.this._$_findCachedViewById(ViewIds.progressBar)).getMax());

        ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_one1)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_two2)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_three3)).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_four4)).setVisibility(View.VISIBLE);

        ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setText(question.getSample1());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setText(question.getSample2());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setText(question.getSample3());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setText(question.getSample4());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_one1)).setText(question.getExt1());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_two2)).setText(question.getExt2());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_three3)).setText(question.getExt3());
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_four4)).setText(question.getExt4());
    }

    /**
     * Nulls each player after releasing it, so a second call, for example a back press followed by
     * onDestroy, does nothing.
     */
    private void releasePlayers() {
        if (correctSound != null) {
            correctSound.release();
            correctSound = null;
        }
        if (wrongSound != null) {
            wrongSound.release();
            wrongSound = null;
        }
    }

    /**
     * option is a left-column index 1–4. Any other value, such as 0 for no selection, returns without
     * changing a view.
     */
    private void highlightOption(int option, int resId) {
        int viewId;
        switch (option) {
            case 1:
                viewId = ViewIds.tv_option_one;
                break;
            case 2:
                viewId = ViewIds.tv_option_two;
                break;
            case 3:
                viewId = ViewIds.tv_option_three;
                break;
            case 4:
                viewId = ViewIds.tv_option_four;
                break;
            default:
                return;
        }
        ((TextView) _$_findCachedViewById(viewId)).setBackground(ContextCompat.getDrawable(this, resId));
    }

    /**
     * Checks the pick against right slot 1. The two ifs test opposite conditions, so exactly one
     * branch runs.
     */
    private void checkOptionOne() {
        MatchEntry question = questions.get(currentPosition - 1);
        // On a miss, the picked left view and this right view turn red. After 1000 ms all four
        // left borders and this right border return to the default.
        if (question.getCorrect1() != selectedOption) {
            highlightOption(selectedOption, R.drawable.wrong_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_one1)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            playWrongSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one1)).setBackgroundResource(R.drawable.default_option_border_bg);
            }, 1000L);
            // Incremented on every miss, separate from correctCount, which alone decides when the
            // question ends.
            wrongCount++;
        }
        if (question.getCorrect1() == selectedOption) {
            // getCorrect1 equals selectedOption here, so the picked left view is the one colored
            // green.
            highlightOption(question.getCorrect1(), R.drawable.correct_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_one1)).setBackgroundResource(R.drawable.correct_option_border_bg);
            playCorrectSound();
            // After 1000 ms the right view and whichever left view the flags mark are hidden. The
            // flags cannot change in between, because input stays locked for 2000 ms.
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one1)).setVisibility(View.INVISIBLE);
                if (optionOneChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setVisibility(View.INVISIBLE);
                if (optionTwoChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setVisibility(View.INVISIBLE);
                if (optionThreeChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setVisibility(View.INVISIBLE);
                if (optionFourChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setVisibility(View.INVISIBLE);
            }, 1000L);
            correctCount++;
            // Only the fourth correct match of the question shows the submit button.
            if (correctCount == 4) updateSubmitState();
        }
    }

    /**
     * Same flow as checkOptionOne, but for right slot 2, using getCorrect2 and tv_option_two2.
     */
    private void checkOptionTwo() {
        MatchEntry question = questions.get(currentPosition - 1);
        if (question.getCorrect2() != selectedOption) {
            highlightOption(selectedOption, R.drawable.wrong_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_two2)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            playWrongSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two2)).setBackgroundResource(R.drawable.default_option_border_bg);
            }, 1000L);
            wrongCount++;
        }
        if (question.getCorrect2() == selectedOption) {
            highlightOption(question.getCorrect2(), R.drawable.correct_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_two2)).setBackgroundResource(R.drawable.correct_option_border_bg);
            playCorrectSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two2)).setVisibility(View.INVISIBLE);
                if (optionOneChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setVisibility(View.INVISIBLE);
                if (optionTwoChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setVisibility(View.INVISIBLE);
                if (optionThreeChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setVisibility(View.INVISIBLE);
                if (optionFourChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setVisibility(View.INVISIBLE);
            }, 1000L);
            correctCount++;
            if (correctCount == 4) updateSubmitState();
        }
    }

    /**
     * Same flow as checkOptionOne, but for right slot 3, using getCorrect3 and tv_option_three3.
     */
    private void checkOptionThree() {
        MatchEntry question = questions.get(currentPosition - 1);
        if (question.getCorrect3() != selectedOption) {
            highlightOption(selectedOption, R.drawable.wrong_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_three3)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            playWrongSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three3)).setBackgroundResource(R.drawable.default_option_border_bg);
            }, 1000L);
            wrongCount++;
        }
        if (question.getCorrect3() == selectedOption) {
            highlightOption(question.getCorrect3(), R.drawable.correct_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_three3)).setBackgroundResource(R.drawable.correct_option_border_bg);
            playCorrectSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three3)).setVisibility(View.INVISIBLE);
                if (optionOneChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setVisibility(View.INVISIBLE);
                if (optionTwoChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setVisibility(View.INVISIBLE);
                if (optionThreeChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setVisibility(View.INVISIBLE);
                if (optionFourChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setVisibility(View.INVISIBLE);
            }, 1000L);
            correctCount++;
            if (correctCount == 4) updateSubmitState();
        }
    }

    /**
     * Same flow as checkOptionOne, but for right slot 4, using getCorrect4 and tv_option_four4.
     */
    private void checkOptionFour() {
        MatchEntry question = questions.get(currentPosition - 1);
        if (question.getCorrect4() != selectedOption) {
            highlightOption(selectedOption, R.drawable.wrong_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_four4)).setBackgroundResource(R.drawable.wrong_option_border_bg);
            playWrongSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four4)).setBackgroundResource(R.drawable.default_option_border_bg);
            }, 1000L);
            wrongCount++;
        }
        if (question.getCorrect4() == selectedOption) {
            highlightOption(question.getCorrect4(), R.drawable.correct_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_four4)).setBackgroundResource(R.drawable.correct_option_border_bg);
            playCorrectSound();
            new Handler(Looper.myLooper()).postDelayed(() -> {
                ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four4)).setVisibility(View.INVISIBLE);
                if (optionOneChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_one)).setVisibility(View.INVISIBLE);
                if (optionTwoChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_two)).setVisibility(View.INVISIBLE);
                if (optionThreeChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_three)).setVisibility(View.INVISIBLE);
                if (optionFourChosen) ((TextView) EslemeOyunu.this._$_findCachedViewById(ViewIds.tv_option_four)).setVisibility(View.INVISIBLE);
            }, 1000L);
            correctCount++;
            if (correctCount == 4) updateSubmitState();
        }
    }

    /**
     * Gives all eight views the default border. Matched views keep their green background
     * otherwise, since the delayed runnables only hide them.
     */
    private void resetAllBackgrounds() {
        ArrayList<TextView> views = new ArrayList<>();
        views.add(0, (TextView) _$_findCachedViewById(ViewIds.tv_option_one));
        views.add(1, (TextView) _$_findCachedViewById(ViewIds.tv_option_two));
        views.add(2, (TextView) _$_findCachedViewById(ViewIds.tv_option_three));
        views.add(3, (TextView) _$_findCachedViewById(ViewIds.tv_option_four));
        views.add(4, (TextView) _$_findCachedViewById(ViewIds.tv_option_one1));
        views.add(5, (TextView) _$_findCachedViewById(ViewIds.tv_option_two2));
        views.add(6, (TextView) _$_findCachedViewById(ViewIds.tv_option_three3));
        views.add(7, (TextView) _$_findCachedViewById(ViewIds.tv_option_four4));

        // Each view gets its own getDrawable call, so the eight views do not reuse one Drawable
        // object.
        for (TextView tv : views) {
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.default_option_border_bg));
        }
    }

    /**
     * Called only from the submit button. The position moves first, so showCurrentQuestion reads
     * the next entry, and then the borders are cleared.
     */
    private void advanceQuestion() {
        currentPosition++;
        showCurrentQuestion();
        resetAllBackgrounds();
    }

    /**
     * A miss in the cache falls back to findViewById. Only non-null results are stored, so an id
     * that is not in the layout is looked up again on each call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = _$_findViewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        releasePlayers();
        // The callback is enabled, so super.onBackPressed hands the press to the dispatcher, and
        // the callback just added runs finish().
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        // A null view gives a null id, which fails every branch below, so the tap is ignored.
        Integer viewId = (v == null) ? null : Integer.valueOf(v.getId());
        if (viewId != null && viewId == R.id.tv_option_one) {
            // Left taps are also blocked during the 2000 ms lock, which keeps the flags stable for
            // the pending runnables.
            if (!inputEnabled) return;
            setSelectedOption(1);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.trans);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
            // The flags mirror selectedOption. They stay set after the check resets selectedOption
            // to 0, so the delayed runnable still knows which left view to hide.
            optionOneChosen = true;
            optionTwoChosen = false;
            optionThreeChosen = false;
            optionFourChosen = false;
        } else if (viewId != null && viewId == R.id.tv_option_two) {
            if (!inputEnabled) return;
            setSelectedOption(2);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.trans);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
            optionTwoChosen = true;
            optionOneChosen = false;
            optionThreeChosen = false;
            optionFourChosen = false;
        } else if (viewId != null && viewId == R.id.tv_option_three) {
            if (!inputEnabled) return;
            setSelectedOption(3);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.trans);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.default_option_border_bg);
            optionThreeChosen = true;
            optionOneChosen = false;
            optionTwoChosen = false;
            optionFourChosen = false;
        } else if (viewId != null && viewId == R.id.tv_option_four) {
            if (!inputEnabled) return;
            setSelectedOption(4);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setBackgroundResource(R.drawable.trans);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setBackgroundResource(R.drawable.default_option_border_bg);
            ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setBackgroundResource(R.drawable.default_option_border_bg);
            optionFourChosen = true;
            optionOneChosen = false;
            optionTwoChosen = false;
            optionThreeChosen = false;
        } else if (viewId != null && viewId == R.id.tv_option_one1) {
            // The same tap gates for the 1000 ms feedback runnables as in every right-column
            // branch.
            if (!inputEnabled) return;
            // The lock applies even when nothing was picked, so a toast-only tap also blocks input
            // for 2000 ms.
            inputEnabled = false;
            scheduleInputEnabled();
            // Zero means no left view was picked since the last check, so the player only gets the
            // toast and no check runs.
            if (selectedOption != 0) {
                checkOptionOne();
                // Cleared after the check, so another right tap without a new left pick only shows
                // the toast.
                selectedOption = 0;
            } else {
                Toast.makeText(EslemeOyunu.this, "Seçim yapmadınız", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId == R.id.tv_option_two2) {
            if (!inputEnabled) return;
            inputEnabled = false;
            scheduleInputEnabled();
            if (selectedOption != 0) {
                checkOptionTwo();
                selectedOption = 0;
            } else {
                Toast.makeText(EslemeOyunu.this, "Seçim yapmadınız", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId == R.id.tv_option_three3) {
            if (!inputEnabled) return;
            inputEnabled = false;
            scheduleInputEnabled();
            if (selectedOption != 0) {
                checkOptionThree();
                selectedOption = 0;
            } else {
                Toast.makeText(EslemeOyunu.this, "Seçim yapmadınız", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId == R.id.tv_option_four4) {
            if (!inputEnabled) return;
            inputEnabled = false;
            scheduleInputEnabled();
            if (selectedOption != 0) {
                checkOptionFour();
                selectedOption = 0;
            } else {
                Toast.makeText(EslemeOyunu.this, "Seçim yapmadınız", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId == R.id.btn_submitEs) {
            // roundsCompleted is 3 only after the third question's fourth match. Earlier taps
            // advance instead.
            if (roundsCompleted == 3) {
                finish();
            } else {
                advanceQuestion();
            }
            ((Button) EslemeOyunu.this._$_findCachedViewById(ViewIds.btn_submitEs)).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esleme_oyunu);

        // MediaPlayer.create returns null when the resource cannot be prepared. In that case the
        // game runs silently.
        correctSound = MediaPlayer.create(EslemeOyunu.this, R.raw.soundinspectortwo);
        wrongSound = MediaPlayer.create(EslemeOyunu.this, R.raw.sounerorbac);

        // Leaves without releasing the players here; onDestroy releases them.
        findViewById(R.id.gerEs).setOnClickListener(v -> finish());
        // Turning sound on swaps the visible button to volOf, and volOf swaps it back, so the
        // visible button is always the one that changes the current state.
        findViewById(R.id.volUp).setOnClickListener(v -> {
            soundOn = true;
            ((Button) _$_findCachedViewById(ViewIds.volUp)).setVisibility(View.INVISIBLE);
            ((Button) _$_findCachedViewById(ViewIds.volOf)).setVisibility(View.VISIBLE);
        });
        findViewById(R.id.volOf).setOnClickListener(v -> {
            soundOn = false;
            ((Button) _$_findCachedViewById(ViewIds.volOf)).setVisibility(View.INVISIBLE);
            ((Button) _$_findCachedViewById(ViewIds.volUp)).setVisibility(View.VISIBLE);
        });

        // Shuffled in place, so the three questions played, and their order, differ between
        // launches.
        questions = QuestionBank.instance.getQuestions();
        Collections.shuffle(questions);
        // Fills the first question before the listeners are attached, so the first taps already
        // see loaded texts.
        showCurrentQuestion();

        ((TextView) _$_findCachedViewById(ViewIds.tv_option_one)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_two)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_three)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_four)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_one1)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_two2)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_three3)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(ViewIds.tv_option_four4)).setOnClickListener(this);
        ((Button) _$_findCachedViewById(ViewIds.btn_submitEs)).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Frees the native player resources when the activity ends by any path other than back,
        // such as gerEs or the final submit.
        releasePlayers();
        super.onDestroy();
    }
}
