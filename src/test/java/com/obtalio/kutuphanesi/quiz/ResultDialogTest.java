/*
 * Opens the end dialogs of the quiz and the word quiz under both saved theme settings and checks,
 * by WCAG contrast, that the positive button's label stands out from the button's drawn
 * background. The quiz reaches its dialog when the full 180 s timer runs out; the word quiz
 * reaches it after ten wrong answers and one more tap.
 */
package com.obtalio.kutuphanesi.quiz;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Button;
import android.widget.EditText;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.obtalio.kutuphanesi.quiz.yarisma.Quiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The end dialogs of the quiz and the word quiz, in both themes: their button's label reads clearly. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultDialogTest {

    @Test
    public void endDialogsButtonReadsInBothThemes() throws Exception {
        for (boolean dark : new boolean[] {false, true}) {
            // The theme is saved before each screen opens, so both activities start in it.
            new ThemePrefs(RuntimeEnvironment.getApplication()).setDarkTheme(dark);
            Quiz.tap(Quiz.openAna(), R.id.playButton);
            Screens.idle(180000);
            checkButton("quiz_end" + (dark ? "-dark" : ""));

            Activity quiz = HubScreen.open("Kelime Bilgi");
            for (int round = 1; round <= 10; round++) {
                ((EditText) quiz.findViewById(R.id.word_text)).setText("yanlış");
                quiz.findViewById(R.id.button_onay).performClick();
                Screens.idle(3000);
            }
            quiz.findViewById(R.id.button_onay).performClick();
            checkButton("wordquiz_end" + (dark ? "-dark" : ""));
        }
    }

    /** Saves the dialog on top as NAME.png; its button's text has at least 4.5:1 contrast to the button. */
    private static void checkButton(String name) throws Exception {
        Quiz.shot(name);
        Button button = ShadowDialog.getLatestDialog().findViewById(R.id.btnPositiveAlert);
        // The button is drawn into a bitmap of its own size so that one background pixel can be
        // read.
        Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(drawn));
        double text = luminance(button.getCurrentTextColor());
        // A point 4 px from the left edge at mid-height is taken as the background colour.
        double background = luminance(drawn.getPixel(4, button.getHeight() / 2));
        // Ratio of the lighter to the darker luminance, each plus 0.05: white on black gives 1.05
        // / 0.05 = 21, and equal colours give 1.
        double contrast = (Math.max(text, background) + 0.05) / (Math.min(text, background) + 0.05);
        assertTrue(name + ": contrast " + contrast, contrast >= 4.5);
    }

    /** The relative luminance of an RGB colour, as WCAG defines it. */
    private static double luminance(int color) {
        double[] weights = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            // Shifts of 16, 8 and 0 take red, green and blue from the packed int and drop alpha;
            // each is scaled to 0..1.
            double c = ((color >> (16 - 8 * i)) & 0xFF) / 255.0;
            // Linearises each channel before weighting: c = 1 stays 1, so white sums to 0.2126 +
            // 0.7152 + 0.0722 = 1.
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }
}
