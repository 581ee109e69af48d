/*
 * Checks the guide, map, topic and dictionary lists by reading the text of each viewer's PDF view,
 * which names the document shown. choose clicks a list button and checks the document of the
 * viewer it opens. step clicks a next or previous button on a viewer and checks the new document.
 * Some tests close the viewer and rebuild it from its own intent to check that it reopens at the
 * first chosen document. Others check that stepping wraps past either end.
 */
package com.obtalio.kutuphanesi.akk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Guides, maps, topics and dictionary: each list opens its PDF viewer at the chosen document. */
@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {

    /** Clicks a list button, checks the viewer opened on the document, and returns the viewer. */
    private static Activity choose(Activity list, int button, int pdfView, String pdf) {
        // HubScreen.click also idles the looper, so the click's startActivity has run before
        // Screens.next looks for it.
        HubScreen.click(list, button);
        Activity viewer = Screens.next(list);
        assertEquals(pdf, shown(viewer, pdfView));
        return viewer;
    }

    private static String shown(Activity viewer, int pdfView) {
        return ((TextView) viewer.findViewById(pdfView)).getText().toString();
    }

    /** Steps with next/previous and checks the document shown after the step. */
    private static void step(Activity viewer, int button, int pdfView, String pdf) {
        HubScreen.click(viewer, button);
        assertEquals(pdf, shown(viewer, pdfView));
    }

    @Test
    public void guidesOpenTheChosenGuide() {
        Activity list = HubScreen.open("Rehber");
        choose(list, R.id.rehber2, R.id.rehberPdfView, "rehberser2.pdf");
        Activity viewer = choose(list, R.id.rehber3, R.id.rehberPdfView, "rehberser3.pdf");
        HubScreen.click(viewer, R.id.rehberTemaClose);
        assertTrue(viewer.isFinishing());
        // Rebuilding the viewer from viewer.getIntent() still shows rehberser3.pdf, so the intent
        // names the chosen guide.
        assertEquals("rehberser3.pdf", shown(Screens.open(viewer.getIntent()), R.id.rehberPdfView));
    }

    @Test
    public void mapsOpenTheChosenMapAndReopenAtIt() {
        Activity list = HubScreen.open("Haritalar");
        choose(list, R.id.buttondalgaveakintilar, R.id.activityMainPdfView49, "dalgap.pdf");
        Activity viewer = choose(list, R.id.buttonakarsular, R.id.activityMainPdfView49, "akarsularp..pdf");
        // A step changes the document shown but not the intent: the rebuilt viewer below shows
        // akarsularp..pdf again.
        step(viewer, R.id.ileriGitk, R.id.activityMainPdfView49, "buzullarp.pdf");
        HubScreen.click(viewer, R.id.birClsk);
        assertTrue(viewer.isFinishing());
        assertEquals("akarsularp..pdf", shown(Screens.open(viewer.getIntent()), R.id.activityMainPdfView49));
    }

    @Test
    public void mapsWrapBothWaysAndIgnoreTapsForASecond() {
        Activity viewer = choose(HubScreen.open("Haritalar"), R.id.buttondigersekil,
                R.id.activityMainPdfView49, "ganelyerp.pdf");
        // Forward from ganelyerp.pdf wraps around to dunyah.pdf.
        step(viewer, R.id.ileriGitk, R.id.activityMainPdfView49, "dunyah.pdf");
        // A back tap right after the forward tap is ignored, so dunyah.pdf stays. idle(1000) then
        // lets a second pass so the next tap counts.
        step(viewer, R.id.geriGelk, R.id.activityMainPdfView49, "dunyah.pdf");
        Screens.idle(1000);
        // Back from dunyah.pdf returns to ganelyerp.pdf, and after another second, back again
        // gives ruzgarp.pdf.
        step(viewer, R.id.geriGelk, R.id.activityMainPdfView49, "ganelyerp.pdf");
        Screens.idle(1000);
        step(viewer, R.id.geriGelk, R.id.activityMainPdfView49, "ruzgarp.pdf");
    }

    @Test
    public void topicsOpenTheChosenTopicAndReopenAtIt() {
        Activity list = HubScreen.open("Konular");
        choose(list, R.id.button4, R.id.activityMainPdfView1, "iklimbil.pdf");
        Activity viewer = choose(list, R.id.buttonkalkinma, R.id.activityMainPdfView1, "kalkinma.pdf");
        step(viewer, R.id.ileriGit, R.id.activityMainPdfView1, "ulkeler.pdf");
        // A second step, from ulkeler.pdf, gives Dogainsan.pdf. The topic viewer takes taps with
        // no wait in between.
        step(viewer, R.id.ileriGit, R.id.activityMainPdfView1, "Dogainsan.pdf");
        HubScreen.click(viewer, R.id.birCls);
        assertTrue(viewer.isFinishing());
        assertEquals("kalkinma.pdf", shown(Screens.open(viewer.getIntent()), R.id.activityMainPdfView1));
    }

    @Test
    public void topicsStepBackAcrossTheFirst() {
        Activity viewer = choose(HubScreen.open("Konular"), R.id.button2, R.id.activityMainPdfView1, "haritab.pdf");
        // Back from haritab.pdf wraps to Dogainsan.pdf, and back again gives ulkeler.pdf.
        step(viewer, R.id.geriGel, R.id.activityMainPdfView1, "Dogainsan.pdf");
        step(viewer, R.id.geriGel, R.id.activityMainPdfView1, "ulkeler.pdf");
    }

    @Test
    public void dictionaryOpensTheChosenOneAndReopensAtIt() {
        Activity list = HubScreen.open("Sözlük");
        choose(list, R.id.sozlukayagit, R.id.activityMainPdfView, "sozluka.pdf");
        Activity viewer = choose(list, R.id.sozlukhyegit, R.id.activityMainPdfView, "sozlukh.pdf");
        step(viewer, R.id.ileriGits, R.id.activityMainPdfView, "sozlukp.pdf");
        // Forward from sozlukp.pdf wraps around to sozluka.pdf.
        step(viewer, R.id.ileriGits, R.id.activityMainPdfView, "sozluka.pdf");
        HubScreen.click(viewer, R.id.birClss);
        assertTrue(viewer.isFinishing());
        assertEquals("sozlukh.pdf", shown(Screens.open(viewer.getIntent()), R.id.activityMainPdfView));
    }

    @Test
    public void dictionaryStepsBackAcrossTheFirst() {
        Activity viewer = choose(HubScreen.open("Sözlük"), R.id.sozlukhyegit, R.id.activityMainPdfView, "sozlukh.pdf");
        // Back from sozlukh.pdf gives sozluka.pdf, and back again from sozluka.pdf wraps to
        // sozlukp.pdf.
        step(viewer, R.id.geriGels, R.id.activityMainPdfView, "sozluka.pdf");
        step(viewer, R.id.geriGels, R.id.activityMainPdfView, "sozlukp.pdf");
    }
}
