/*
 * Plays the quiz started from GameAna's play button and checks how a round ends. finish() asserts
 * a single result dialog showing the counts, taps its button, then reads every saved row through
 * DBHelper and the score from shared preferences. Three endings are covered: ten answers with one
 * pass and some elapsed time, all passes used up, and the timer running out.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.TextView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

    private static GameActivity play() {
        return (GameActivity) Quiz.tap(Quiz.openAna(), R.id.playButton);
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Shows the result's counts, taps its button and checks the saved row and score. */
    private static void finish(GameActivity game, int right, int wrong, String line, int score) {
        // Exactly one dialog is expected, so the end of a round must not open the result twice.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Doğru sayınız " + right + " Yanlış sayınız " + wrong,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsgAlert)).getText().toString());
        Quiz.tapOk();
        List<String> rows = new ArrayList<>();
        Cursor cursor = new DBHelper(game, null).getUsers();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        // The table must hold this one line and nothing else, so a round writes one row into a
        // store that starts the test empty.
        assertEquals(List.of(line), rows);
        // The -1 default makes a missing score fail instead of reading as zero.
        assertEquals(score, game.getSharedPreferences("obtalio.oyun.kaydety", 0).getInt("STRING_KEY", -1));
        assertTrue(game.isFinishing());
    }

    @Test
    public void roundOfTenAnswersShowsCountsOnceAndSavesTheScore() throws Exception {
        GameActivity game = play();
        String shown = text(game, R.id.questionText);
        // Submitting with no option checked must keep the same question and leave the score at 0.
        game.findViewById(R.id.buttonsab).performClick();
        assertEquals(shown, text(game, R.id.questionText));
        assertEquals("0", text(game, R.id.skorBoard));

        boolean[] right = {true, false, true, true, false, true, true, false, true, true};
        for (int i = 0; i < right.length; i++) {
            if (i == 4) {
                game.findViewById(R.id.buttonPasG).performClick();
                // 42 s pass here, so the saved line shows 42 and 180 - 42 = 138 seconds remain at
                // the end.
                Screens.idle(42000);
            }
            Quiz.answer(game, right[i]);
        }
        // The board counts right answers, 7 of 10; in the score, 138 / 5 rounds down to 27 and 7 x
        // 10 x 2 = 140, giving 167.
        assertEquals("7", text(game, R.id.skorBoard));
        Quiz.shot("quiz_result");
        // 7 right x 10 x 2 passes left + 138 seconds left / 5
        finish(game, 7, 3, " ✅ 7 ❌ 3 ⏱️ 42 ➡️ 2    SKOR => 167 ", 167);
    }

    @Test
    public void threePassesOnlyAndNoneLeftDropsTheMultiplier() {
        GameActivity game = play();
        for (int i = 0; i < 3; i++) {
            game.findViewById(R.id.buttonPasG).performClick();
        }
        String shown = text(game, R.id.questionText);
        // A fourth pass is refused: the question stays the same and the pass counter reads 0.
        game.findViewById(R.id.buttonPasG).performClick();
        assertEquals(shown, text(game, R.id.questionText));
        assertEquals("0", text(game, R.id.pasBoardT));
        for (int i = 0; i < 10; i++) {
            Quiz.answer(game, true);
        }
        // 10 right x 10 + 180 seconds left / 5
        finish(game, 10, 0, " ✅ 10 ❌ 0 ⏱️ 0 ➡️ 0    SKOR => 136 ", 136);
    }

    @Test
    public void timeRunningOutShowsAndSavesTheScore() {
        GameActivity game = play();
        Quiz.answer(game, true);
        Quiz.answer(game, true);
        // Waiting the full 180 s lets the timer end the round; 1 / 5 rounds down to 0, so the
        // score is just 2 x 10 x 3 = 60.
        Screens.idle(180000);
        // 2 right x 10 x 3 passes left + 1 second left at the last tick / 5
        finish(game, 2, 0, " ✅ 2 ❌ 0 ⏱️ 179 ➡️ 3    SKOR => 60 ", 60);
    }
}
