/*
 * Tests the about, other-apps and review screens, each opened from the hub through HubScreen.
 * typeEmail fills the three email fields with padded text and taps send. The tests then read the
 * intent Robolectric recorded instead of launching it, or, with activity checking switched on, the
 * toast shown when nothing can take the intent. menuOpens taps a screen's button, fires one item
 * of the popup menu Robolectric last recorded, and returns the URI of the VIEW intent that
 * follows.
 */
package com.obtalio.kutuphanesi.akk.anasayfa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** About (email), other apps and review, each opened from the hub. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    private static Activity typeEmail() {
        Activity about = HubScreen.open("Hakkında");
        ((EditText) about.findViewById(R.id.recipientEt)).setText("  ogrenci@example.com ");
        ((EditText) about.findViewById(R.id.subjectEt)).setText(" Soru\n");
        ((EditText) about.findViewById(R.id.messageEt)).setText("\tMerhaba  ");
        // The padding (surrounding spaces, a trailing newline, a leading tab) is what the first
        // test expects to be trimmed away before sending.
        HubScreen.click(about, R.id.sendEmailBtn);
        return about;
    }

    @Test
    public void aboutSendsTheTrimmedTextsThroughAChooserAndCloses() {
        Activity about = typeEmail();
        // getNextStartedActivity hands back the recorded intent without starting anything; the
        // actual send intent is nested inside the chooser under EXTRA_INTENT.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The recipient travels as a one-element string array, the form EXTRA_EMAIL takes.
        assertArrayEquals(new String[] {"ogrenci@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Soru", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Merhaba", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sending alone does not finish the screen; only the close button does.
        HubScreen.click(about, R.id.btn_closehak);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutShowsTheErrorInAToastWhenNoAppTakesIt() {
        // With checkActivities on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, as on a phone with no mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity about = typeEmail();
        // Robolectric's ActivityNotFoundException carries the chooser's action as its message.
        assertEquals(Intent.ACTION_CHOOSER, ShadowToast.getTextOfLatestToast());
        // A failed send leaves the screen open, so the user can see the toast and try again.
        assertFalse(about.isFinishing());
    }

    /** Opens the screen from the hub, taps its button and the menu item, returns the URL opened. */
    private static Uri menuOpens(String label, int button, int item) {
        Activity screen = HubScreen.open(label);
        HubScreen.click(screen, button);
        // performIdentifierAction runs the item's click handling as if the user had chosen it from
        // the popup; 0 means no flags.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getData();
    }

    @Test
    public void otherAppsMenuOpensTheDeveloperPage() {
        // The URI is compared whole, so the query parameters have to match exactly.
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"),
                menuOpens("Diğer Uygulamalar", R.id.buttondigeruygulamalaragit, R.id.digeruygulamalaragit));
    }

    @Test
    public void reviewMenuOpensTheAppPage() {
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.obtalio.kutuphanesi.akk&gl=TR"),
                menuOpens("Yorum Yap", R.id.yorumResim, R.id.yorum));
    }
}
