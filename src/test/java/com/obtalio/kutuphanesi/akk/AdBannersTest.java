/*
 * Checks that each screen with a banner has a load request on its AdView once opened. Nine screens
 * are opened straight from hub buttons. Then the quiz screen's banner is checked, and two of its
 * buttons are clicked to reach two further screens whose banners are checked too.
 */
package com.obtalio.kutuphanesi.akk;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every screen with a banner loads it when it opens. */
@RunWith(RobolectricTestRunner.class)
public class AdBannersTest {

    /**
     * The assertion message is the screen's class name, so a failure names the screen. A wrong
     * view id gives a NullPointerException instead.
     */
    private static void assertLoaded(Activity screen, int adView) {
        AdView banner = screen.findViewById(adView);
        assertNotNull(screen.getClass().getSimpleName(), banner.getLoadedRequest());
    }

    @Test
    public void everyBannerScreenLoadsItsAd() {
        // labels[i] pairs with banners[i], so both arrays must keep the same length and order.
        String[] labels = {"Rehber", "Sözlük", "Oyun 1", "Oyun 2", "Oyun 3", "Oyun 4", "Oyun 5",
                "Hakkında", "Diğer Uygulamalar"};
        int[] banners = {R.id.adViewRehber, R.id.adView36, R.id.adView18, R.id.adViewM4,
                R.id.adViewM5, R.id.adViewM6, R.id.adViewM7, R.id.adViewAbout, R.id.adViewDiger};
        for (int i = 0; i < labels.length; i++) {
            assertLoaded(HubScreen.open(labels[i]), banners[i]);
        }
        Activity quiz = HubScreen.open("Quiz Yarışması");
        assertLoaded(quiz, R.id.adViewQuizAna);
        // Both clicks act on the quiz screen itself, so each Screens.next(quiz) opens the activity
        // that click started.
        HubScreen.click(quiz, R.id.buttonPuanD);
        assertLoaded(Screens.next(quiz), R.id.adViewSkorBoard);
        HubScreen.click(quiz, R.id.playButton);
        assertLoaded(Screens.next(quiz), R.id.adViewGame);
    }
}
