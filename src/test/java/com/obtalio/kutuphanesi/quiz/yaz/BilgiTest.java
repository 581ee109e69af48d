/*
 * Plays the word quiz opened from the hub, which shows a picture and takes a typed term. term()
 * looks up the drawable name of the picture on screen in PICTURES and returns the term at the same
 * index of TERMS. The tests cover the counters and per-round boxes, the 3 s pause after an answer,
 * the letter joker's pattern and its limit, and the end dialog after ten rounds, whether the intro
 * dialog was closed by its button or by the back key.
 */
package com.obtalio.kutuphanesi.quiz.yaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;
import com.skydoves.progressview.ProgressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BilgiTest {
    /** The seventy pictures the quiz draws from and the term a player types for each. */
    private static final List<String> PICTURES = Arrays.asList(("akara1 akara2 akara3 akara5 akara6 akara7 "
            + "akara8 akarb1 akarb2 akarb3 akarb4 buzul1 buzul2 buzul3 buzul4 buzul5 buzul6 dalga1 dalga2 dalga4 "
            + "dalga5 dalga6 dalga7 gen1 gev1 gev2 gev5 gev6 kalker1 kalker2 kalker3 kalker4 kalker5 kalker6 "
            + "kaynak1 kaynak2 kaynak3 kaynak4 kt1 kt2 kt3 kt4 kt5 kt7 kt8 kt9 kt10 kt12 oalp oboz ocol ogar okar "
            + "omak omus ops osav otay otrp otun ruzgar1 ruzgar2 ruzgar3 ruzgar4 ruzgar5 ruzgar6 tkob tkom tkum "
            + "tor4").split(" "));
    /**
     * The list is split on commas because terms contain spaces; entry i must be the term for
     * PICTURES entry i, so both lists must keep the same order and length.
     */
    private static final String[] TERMS = ("kırgıbayır,peri bacaları,dev kazanı,boğaz vadi,kanyon vadi,plato,"
            + "çentik vadi,delta,birikinti konisi,menderes,ırmak adası,hörgüç kaya,buzul vadisi,sirk gölü,moren,"
            + "sander düzlükleri,drumlin,falez,doğal köprü,haliç,lagün,kumsal,tombolo,meşe,geven,sığır kuyruğu,"
            + "yonca,gelincik,dikit sarkıt sütun,lapya,obruk,traverten,mağara,düden,fay kaynağı,artezyen,gayzer,"
            + "karstik kaynak,enine kıyı,boyuna kıyı,ria kıyı,dalmaçya kıyı,skayer kıyı,mercan kıyı,limanlı kıyı,"
            + "fiyortlu kıyı,watt kıyı,kalanklı kıyı,alpin çayırları,bozkır,çöl bitkileri,garik,karışık ormanlar,"
            + "maki,muson,psödomaki,savan,tayga,tropikal orman,tundra,tofoni,kumul,hamada,barkan,mantar kaya,"
            + "yardang,obsidiyen,kömür,kumtaşı,kalker").split(",");

    private Activity quiz;

    @Before
    public void openQuizFromHub() {
        quiz = HubScreen.open("Kelime Bilgi");
    }

    /** The term of the picture shown now. */
    private String term() {
        int picture = shadowOf(quiz.findViewById(R.id.image_view).getBackground()).getCreatedFromResId();
        // A picture that is not in PICTURES gives index -1, and the array access then throws,
        // which fails the test.
        return TERMS[PICTURES.indexOf(quiz.getResources().getResourceEntryName(picture))];
    }

    private void answer(String text) {
        ((EditText) quiz.findViewById(R.id.word_text)).setText(text);
        quiz.findViewById(R.id.button_onay).performClick();
    }

    private int box(int id) {
        return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void rightAndWrongAnswersMoveTheirCountersAndColourTheirBoxes() throws Exception {
        ProgressView right = quiz.findViewById(R.id.progressView1);
        ProgressView wrong = quiz.findViewById(R.id.progressView2);
        answer(term());
        answer("yanlış"); // a second tap within 3 s scores nothing
        assertEquals("Doğru 1", right.getLabelText().toString());
        // One right answer moves the right bar to 10 and leaves the wrong bar at 0.
        assertEquals(10f, right.getProgress(), 0f);
        assertEquals(0f, wrong.getProgress(), 0f);
        // Box tv_1 records round 1 as correct; tv_2 is still default because the ignored second
        // tap did not play round 2.
        assertEquals(R.drawable.correct_option_border_bg, box(R.id.tv_1));
        assertEquals(R.drawable.default_option_border_bg, box(R.id.tv_2));

        Screens.idle(3000);
        // A trailing space makes the answer wrong, so the typed text is compared without trimming.
        answer(term() + " ");
        assertEquals("Yanlış 1", wrong.getLabelText().toString());
        assertEquals("Doğru 1", right.getLabelText().toString());
        assertEquals(R.drawable.wrong_option_border_bg, box(R.id.tv_2));
        Screens.save(quiz, "wordquiz");
    }

    @Test
    public void letterJokerShowsTheTermsPatternFiveTimesOnly() throws Exception {
        String term = term();
        quiz.findViewById(R.id.button_hint).performClick();
        String pattern = text(R.id.ip_ucutv);
        // The pattern has one character per letter of the term, and each is either an underscore
        // or the term's own letter at that place.
        assertEquals(pattern, term.length(), pattern.length());
        for (int i = 0; i < term.length(); i++) {
            assertTrue(pattern, pattern.charAt(i) == '_' || pattern.charAt(i) == term.charAt(i));
        }
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ip_ucutv).getVisibility());
        Screens.save(quiz, "wordquiz-letters");
        quiz.findViewById(R.id.button_ip).performClick(); // both jokers wait 10 s after either
        // The other joker's bar stays at 5, so the tap right after the first joker was not spent.
        assertEquals(5, ((ProgressBar) quiz.findViewById(R.id.progressBar_pv)).getProgress());

        // Uses the letter joker a second to fifth time, each after the 10 s wait, which brings its
        // bar down to 0.
        for (int used = 2; used <= 5; used++) {
            Screens.idle(10000);
            quiz.findViewById(R.id.button_hint).performClick();
        }
        assertEquals(0, ((ProgressBar) quiz.findViewById(R.id.progressBar_hv)).getProgress());
        Screens.idle(10000);
        // 10 s after the last use, the pattern is hidden again.
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.ip_ucutv).getVisibility());
        quiz.findViewById(R.id.button_hint).performClick();
        // A sixth try only shows this toast and does not bring the pattern back.
        assertEquals("Harf jokeriniz kalmadı", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.ip_ucutv).getVisibility());
    }

    @Test
    public void introLeavesTheQuizOpenAndTheTenthRoundLeadsToTheClosingEndDialog() throws Exception {
        quiz.findViewById(R.id.bilb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositiveAlert).performClick();
        assertFalse(quiz.isFinishing());

        for (int round = 1; round <= 10; round++) {
            // Three right answers, then seven wrong, each followed by the 3 s pause so that every
            // tap counts as a new round.
            answer(round <= 3 ? term() : "yanlış");
            Screens.idle(3000);
        }
        assertEquals(R.drawable.wrong_option_border_bg, box(R.id.tv_10));
        // The tap after the tenth round opens the end dialog and relabels the button.
        quiz.findViewById(R.id.button_onay).performClick();
        assertEquals("Bitir", text(R.id.button_onay));
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        // The counts must match the three right and seven wrong rounds played.
        assertEquals("Doğru sayınız 3 Yanlış sayınız 7",
                ((TextView) end.findViewById(R.id.tvMsgAlert)).getText().toString());
        // The same positive button id that closed the intro without ending the quiz now finishes
        // it.
        end.findViewById(R.id.btnPositiveAlert).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void introClosedByTheBackKeyStillLetsTheEndDialogCloseTheQuiz() {
        quiz.findViewById(R.id.bilb).performClick();
        Dialog intro = ShadowDialog.getLatestDialog();
        // Idling before and after the back press lets the dialog finish showing and then finish
        // dismissing.
        Screens.idle(0);
        Screens.pressBack(intro);
        Screens.idle(0);
        assertFalse(intro.isShowing());

        for (int round = 1; round <= 10; round++) {
            answer("yanlış");
            Screens.idle(3000);
        }
        // With the intro closed by back instead of its button, the end dialog's button must still
        // finish the activity.
        quiz.findViewById(R.id.button_onay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositiveAlert).performClick();
        assertTrue(quiz.isFinishing());
    }
}
