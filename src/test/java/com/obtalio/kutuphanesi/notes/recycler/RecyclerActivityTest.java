/*
 * Robolectric checks of the card list opened from the hub, driven through its toolbar search.
 * search() expands the search item, sets the query without submitting, waits briefly and reads the
 * titles of the rows that are laid out. The tests cover the toolbar title, the full count,
 * filtering, the share chooser, speech in Turkish, and one speech engine that serves all rows and
 * is shut down on back.
 */
package com.obtalio.kutuphanesi.notes.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecyclerActivityTest {
    private Activity cards;
    private Toolbar toolbar;
    private RecyclerView list;

    @Before
    public void openCardsFromHub() {
        cards = HubScreen.open("Bilgi Kartları");
        toolbar = cards.findViewById(R.id.my_toolbar);
        list = cards.findViewById(R.id.recyclerView);
    }

    /** Types the query into the toolbar's search and returns the titles of the cards shown. */
    private List<String> search(String query) {
        // The item is expanded before the query is set; setQuery with submit false triggers only
        // the text-change filtering and not a submit.
        toolbar.getMenu().findItem(R.id.recy_search).expandActionView();
        ((SearchView) toolbar.getMenu().findItem(R.id.recy_search).getActionView()).setQuery(query, false);
        Screens.idle(100);
        List<String> titles = new ArrayList<>();
        // Only rows laid out as children are read, not the adapter's whole list; that is enough
        // for short results but would not list all 103 cards.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txvTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void cardsAreSearchedSharedAndSpoken() throws Exception {
        assertEquals("Coğrafya Kütüphanesi", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals(103, list.getAdapter().getItemCount());
        Screens.save(cards, "cards");

        assertEquals(List.of("Göller", "Göl Tipleri", "Set Gölleri "), search("göl"));
        Screens.save(cards, "cards-search");
        // Clearing the query must bring back all 103 cards, and it puts the first card at child 0
        // again for the share and speak taps below.
        search("");
        assertEquals(103, list.getAdapter().getItemCount());

        // The same string is expected in the share intent and in the spoken text, since both come
        // from the first card.
        String text = "Coğrafyanın İlkeleri\n \n -Karşılıklı İlgi \n-Neden-Sonuç \n-Dağılış";
        list.getChildAt(0).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(cards).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        list.getChildAt(0).findViewById(R.id.imgSpeaker).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(text, speech.getLastSpokenText());
        // The locale is checked only after the init callback reports success.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("tr", "TR"), speech.getCurrentLanguage());
    }

    @Test
    public void searchFoldsCaseStartsAfreshAndMayFindNothing() {
        assertEquals(List.of("Ekvatordan Kutuplara"), search("EKVATORD"));
        // Upper-case queries match mixed-case titles, and this broader query finds more than the
        // narrower one just before it, so each search filters the full list rather than the
        // previous result.
        assertEquals(List.of("Ekvator", "Ekvatordan Kutuplara"), search("EKVATOR"));
        assertEquals(List.of(), search("qqq"));
        // An empty result must also show in the adapter's count, not only in the visible rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void allCardsSpeakThroughOneEngineThatBackShutsDown() {
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Scrolling to the last card binds rows that were off screen; if binding created an
        // engine, the last instance would differ from the one taken at open.
        list.scrollToPosition(102);
        Screens.idle(0);
        assertSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        Screens.pressBack(cards);
        assertTrue(shadowOf(engine).isShutdown());
    }
}
