/*
 * Robolectric checks of the matching game opened from the hub. answers() finds the entry in
 * QuestionBank.instance whose first left and right texts are on screen and returns its key, and
 * match() plays one pair by tapping a left view, then a right view, then waiting 2 s. The first
 * test plays three questions through the next button until the activity finishes. The second
 * checks that a right tap with no pick is refused, and that a wrong pair is flagged, reset and not
 * counted among the four matches.
 */
package com.obtalio.kutuphanesi.esleme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EslemeOyunuTest {
    /**
     * Position i in LEFT and RIGHT is item i+1 on screen, so the 1-4 numbers from answers() index
     * these arrays as number minus one.
     */
    private static final int[] LEFT = {R.id.tv_option_one, R.id.tv_option_two, R.id.tv_option_three, R.id.tv_option_four};
    private static final int[] RIGHT = {R.id.tv_option_one1, R.id.tv_option_two2, R.id.tv_option_three3, R.id.tv_option_four4};

    private Activity game;
    private Button next;

    @Before
    public void openGameFromHub() {
        game = HubScreen.open("Eşleme Oyunu");
        next = game.findViewById(R.id.btn_submitEs);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private int border(int id) {
        return shadowOf(game.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** For each right item, the left item (1-4) it matches in the bank's entry now shown. */
    private int[] answers() {
        for (MatchEntry e : QuestionBank.instance.getQuestions()) {
            // An entry is recognised by its first pair of texts alone; if two entries shared both,
            // the first in the bank's order would be used.
            if (e.getSample1().equals(text(LEFT[0])) && e.getExt1().equals(text(RIGHT[0]))) {
                return new int[] {e.getCorrect1(), e.getCorrect2(), e.getCorrect3(), e.getCorrect4()};
            }
        }
        throw new AssertionError("no entry shows " + text(LEFT[0]));
    }

    /** Picks the left item, taps the right item (both 1-4) and waits for input to reopen. */
    private void match(int left, int right, String screen) throws Exception {
        game.findViewById(LEFT[left - 1]).performClick();
        game.findViewById(RIGHT[right - 1]).performClick();
        if (screen != null) Screens.save(game, screen);
        // Without this pause the next pair's taps could arrive before the game accepts input
        // again.
        Screens.idle(2000);
    }

    @Test
    public void threeMatchedQuestionsFinishTheGame() throws Exception {
        for (int question = 1; question <= 3; question++) {
            assertEquals(question + "/3", text(R.id.tv_progress));
            int[] answers = answers();
            for (int right = 1; right <= 4; right++) {
                assertEquals(View.INVISIBLE, next.getVisibility());
                match(answers[right - 1], right, question == 1 && right == 1 ? "matching" : null);
                assertEquals(View.INVISIBLE, game.findViewById(RIGHT[right - 1]).getVisibility());
                // A matched pair hides both sides: the right view tapped and the left view its key
                // names.
                assertEquals(View.INVISIBLE, game.findViewById(LEFT[answers[right - 1] - 1]).getVisibility());
            }
            assertEquals(View.VISIBLE, next.getVisibility());
            assertEquals(question == 3 ? "BİTİR" : "İLERİ", next.getText().toString());
            next.performClick();
        }
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongPairStaysAndIsNotCountedAndARightTapNeedsAPick() throws Exception {
        game.findViewById(RIGHT[0]).performClick();
        assertEquals("Seçim yapmadınız", ShadowToast.getTextOfLatestToast());
        Screens.idle(2000);

        int[] answers = answers();
        // Maps the correct left item to its neighbour, wrapping 4 to 1: a key of 2 gives 3 and a
        // key of 4 gives 1, so the pick stays in 1-4 and is never the right one.
        int wrongLeft = answers[0] % 4 + 1;
        game.findViewById(LEFT[wrongLeft - 1]).performClick();
        game.findViewById(RIGHT[0]).performClick();
        assertEquals(R.drawable.wrong_option_border_bg, border(RIGHT[0]));
        assertEquals(R.drawable.wrong_option_border_bg, border(LEFT[wrongLeft - 1]));
        Screens.idle(2000);
        // After the pause the right view is back on the default border and neither view is hidden,
        // so the pair is still playable.
        assertEquals(R.drawable.default_option_border_bg, border(RIGHT[0]));
        assertEquals(View.VISIBLE, game.findViewById(RIGHT[0]).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(LEFT[wrongLeft - 1]).getVisibility());

        for (int right = 1; right <= 3; right++) match(answers[right - 1], right, null);
        // After the earlier wrong pair plus three right ones, next is still hidden, so the wrong
        // pair was not counted as a match.
        assertEquals(View.INVISIBLE, next.getVisibility());
        match(answers[3], 4, null);
        assertEquals(View.VISIBLE, next.getVisibility());
    }
}
