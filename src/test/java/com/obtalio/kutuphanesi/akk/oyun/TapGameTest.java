/*
 * Runs every test once for each of five timed tap games opened from the hub. The games differ only
 * in hub label, view id numbering and preferences file. Before each test the running total in the
 * game's preferences is set to 40, every sound gets a one-second length, and the game screen is
 * opened. Views are looked up by name, for example "skorText4" and "image41" for Oyun 2. A round
 * lasts 30 seconds; at the end the round's score is added to the total and the end card sonB is
 * shown.
 */
package com.obtalio.kutuphanesi.akk.oyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The five timed tap games, opened from the hub's "Oyun 1".."Oyun 5"; each test runs on all five. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TapGameTest {
    /**
     * The preference key holding the running total across rounds: tests start it at 40 and expect
     * 41 after a one-point round, 38 after a minus-two round, and 40 when no round ends.
     */
    private static final String TOTAL = "yasAnahterKelime";

    /**
     * Each row feeds the constructor in column order and "{0}" names each run after its hub label.
     * Oyun 1's empty suffix gives the plain ids "skorText" and "zamanText", and it uses its own
     * preferences file.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> games() {
        // hub label, suffix of the time/score text ids, number in the other ids, prefs file
        return Arrays.asList(new Object[][]{
                {"Oyun 1", "", "3", "com.exampledev.vericalismasikotlin"},
                {"Oyun 2", "4", "4", "com.example.vericalismasikotlin"},
                {"Oyun 3", "5", "5", "com.example.vericalismasikotlin"},
                {"Oyun 4", "6", "6", "com.example.vericalismasikotlin"},
                {"Oyun 5", "7", "7", "com.example.vericalismasikotlin"}});
    }

    private final String label;
    private final String suffix;
    private final String n;
    private final String prefsFile;
    /**
     * Both fields are set again in openFromHub before each test, so no state carries over between
     * runs.
     */
    private Activity game;
    private SharedPreferences prefs;

    public TapGameTest(String label, String suffix, String n, String prefsFile) {
        this.label = label;
        this.suffix = suffix;
        this.n = n;
        this.prefsFile = prefsFile;
    }

    @Before
    public void openFromHub() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(prefsFile, 0);
        // apply updates the in-memory value at once, so the game reads 40 when it opens on the
        // next line.
        prefs.edit().putInt(TOTAL, 40).apply();
        // Every sound is given a length of 1 000 ms and no preparation delay, so the games' media
        // players can be created and played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        game = HubScreen.open(label);
    }

    private View view(String name) {
        // Looking ids up by name lets one test body reach each game's differently numbered views.
        return game.findViewById(game.getResources().getIdentifier(name, "id", game.getPackageName()));
    }

    private String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /**
     * Counts the visible images among the twelve; while a round runs exactly one is shown at a
     * time.
     */
    private int imagesShown() {
        int shown = 0;
        for (int i = 1; i <= 12; i++) {
            shown += view("image" + n + i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void roundCountsTapsAndEndsAfter30sWithCardAndTotal() {
        assertEquals(1, imagesShown());
        view("image" + n + "1").performClick();
        view("image" + n + "3").performClick();
        view("image" + n + "2").performClick();
        // The three taps together leave the score at 1, not 3, so not every tap adds a point.
        assertEquals("Puan 1", text("skorText" + suffix));

        // At 29 s the round is still running: one image is shown and the end card is hidden.
        Screens.idle(29_000);
        assertEquals(1, imagesShown());
        assertEquals(View.GONE, view("sonB" + n).getVisibility());
        // Another 1.5 s passes the 30 s mark. The time reads 0, the card shows, all images hide,
        // and the round's 1 is added to the total: 40 + 1 = 41.
        Screens.idle(1_500);
        assertEquals("Süre 0", text("zamanText" + suffix));
        assertEquals(View.VISIBLE, view("sonB" + n).getVisibility());
        assertEquals(0, imagesShown());
        assertEquals("1", text("skorSon" + suffix));
        assertEquals(41, prefs.getInt(TOTAL, 0));
        // Both the pause and play buttons are hidden once the round has ended.
        assertEquals(View.INVISIBLE, view("pause" + n).getVisibility());
        assertEquals(View.INVISIBLE, view("play" + n).getVisibility());

        view("alertB" + n).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseHoldsTimeLeftAndPlayGoesOnFromIt() {
        view("image" + n + "1").performClick();
        Screens.idle(3_000);
        // The pause comes 3 s in; the extra 1.5 s lets any tick already due run before the held
        // time is read.
        view("pause" + n).performClick();
        Screens.idle(1_500);
        String held = text("zamanText" + suffix);
        assertEquals(0, imagesShown());
        // A full minute while paused changes neither the time text nor the hidden images, and no
        // end card appears.
        Screens.idle(60_000);
        assertEquals(held, text("zamanText" + suffix));
        assertEquals(0, imagesShown());
        assertEquals(View.GONE, view("sonB" + n).getVisibility());

        view("play" + n).performClick();
        // The held text gives the seconds left; for example "Süre 27" gives 27 000 ms. One
        // millisecond short of that the round still runs, and 1.5 s more ends it.
        long left = Long.parseLong(held.substring("Süre ".length())) * 1000;
        Screens.idle(left - 1);
        assertEquals(1, imagesShown());
        assertEquals(View.GONE, view("sonB" + n).getVisibility());
        Screens.idle(1_500);
        assertEquals(View.VISIBLE, view("sonB" + n).getVisibility());
        // The total grows by exactly one, so the round was counted once.
        assertEquals(41, prefs.getInt(TOTAL, 0));
    }

    @Test
    public void pauseAndPlayWithinOneTickGoOnFromThatTickAndEndOnce() {
        view("image" + n + "1").performClick();
        Screens.idle(3_200);
        // The pause at 3.2 s and play at 3.5 s fall between two whole-second ticks.
        view("pause" + n).performClick();
        Screens.idle(300);
        view("play" + n).performClick();
        Screens.idle(26_000);
        assertEquals(View.GONE, view("sonB" + n).getVisibility());
        Screens.idle(1_500);
        // After 26 s the round is still running; the next 1.5 s ends it, 31 s after the start,
        // close to the 30 s plus the 0.3 s pause.
        assertEquals(View.VISIBLE, view("sonB" + n).getVisibility());
        assertEquals(0, imagesShown());
        // Five more seconds bring back no image and leave the total at 41, so the pause and play
        // did not leave a second timer running to end the round again.
        Screens.idle(5_000);
        assertEquals(0, imagesShown());
        assertEquals(41, prefs.getInt(TOTAL, 0));
    }

    @Test
    public void leavingTheScreenPausesTheRoundAndKeepsItsSounds() throws Exception {
        view("image" + n + "1").performClick();
        Screens.idle(3_200);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Instrumentation drives pause and stop directly, as when the user leaves the screen
        // without it finishing.
        system.callActivityOnPause(game);
        system.callActivityOnStop(game);
        // A minute in the background neither ends the round nor shows images.
        Screens.idle(60_000);
        assertEquals(View.GONE, view("sonB" + n).getVisibility());
        assertEquals(0, imagesShown());
        system.callActivityOnRestart(game);
        system.callActivityOnStart(game);
        system.callActivityOnResume(game);
        // Every MediaPlayer field of the game must be non-null after the screen comes back, so its
        // sounds are still there to play.
        for (Field field : game.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                field.setAccessible(true);
                assertNotNull(field.getName(), field.get(game));
            }
        }
        // After returning, play has to be tapped to go on; about 27 s were left, so 28.5 s is
        // enough to end the round.
        view("play" + n).performClick();
        Screens.idle(28_500);
        assertEquals(View.VISIBLE, view("sonB" + n).getVisibility());
        assertEquals(41, prefs.getInt(TOTAL, 0));
    }

    @Test
    public void negativeRoundLowersTheTotal() {
        view("image" + n + "2").performClick();
        view("image" + n + "4").performClick();
        assertEquals("Puan -2", text("skorText" + suffix));
        Screens.idle(31_000);
        assertEquals("-2", text("skorSon" + suffix));
        // The two taps cost two points, and the round's -2 lowers the total: 40 - 2 = 38.
        assertEquals(38, prefs.getInt(TOTAL, 0));
    }

    @Test
    public void backEndsTheGameWithoutARound() {
        view("image" + n + "1").performClick();
        // Back mid-round finishes the game.
        Screens.pressBack(game);
        assertTrue(game.isFinishing());
        Screens.idle(1_000);
        // Every image is hidden by hand, so any image that shows again later must come from a
        // timer still running after the game finished.
        for (int i = 1; i <= 12; i++) {
            view("image" + n + i).setVisibility(View.INVISIBLE);
        }
        Screens.idle(1_200);
        assertEquals(0, imagesShown());
        Screens.idle(31_000);
        // Even past 30 s there is no end card and the total stays at 40, so leaving with back
        // scored no round.
        assertEquals(View.GONE, view("sonB" + n).getVisibility());
        assertEquals(40, prefs.getInt(TOTAL, 0));
    }
}
