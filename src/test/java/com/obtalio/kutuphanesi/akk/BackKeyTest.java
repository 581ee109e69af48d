/*
 * Checks that a back key press, sent as down and up key events, finishes each screen. A single hub
 * is reused throughout. Seven screens opened from it are backed out of directly. On four list
 * screens, each listed button is clicked and the screen it opens is backed out of, and then the
 * list itself is backed out of.
 */
package com.obtalio.kutuphanesi.akk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The back key, delivered as the system does, leaves each screen that registers a back callback. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    /**
     * idle(0) runs the queued main-looper tasks, so a finish posted by a back callback has
     * happened before isFinishing is checked.
     */
    private static void pressBack(Activity screen) {
        Screens.pressBack(screen);
        Screens.idle(0);
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    @Test
    public void backKeyLeavesEachScreen() {
        Activity hub = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        for (String label : new String[] {"Notlar", "Tema", "Hakkında", "Diğer Uygulamalar",
                "Yorum Yap", "Kelime Bilgi", "Eşleme Oyunu"}) {
            pressBack(HubScreen.open(hub, label));
        }
        // Each list, after the back key has left the screens it opens.
        Object[][] lists = {{"Haritalar", R.id.buttondalgaveakintilar}, {"Konular", R.id.button4},
                {"Sözlük", R.id.sozlukayagit}, {"Quiz Yarışması", R.id.playButton, R.id.buttonPuanD}};
        for (Object[] list : lists) {
            Activity screen = HubScreen.open(hub, (String) list[0]);
            for (int i = 1; i < list.length; i++) {
                screen.findViewById((Integer) list[i]).performClick();
                pressBack(Screens.next(screen));
            }
            pressBack(screen);
        }
    }
}
