/*
 * Checks that the switch on the "Tema" screen stores a theme choice that later screens open in.
 * Each check starts from a newly built hub, so the choice has to outlive the activity that made
 * it. fromHub asserts that the hub and the screen it opens share the expected theme. Flipping the
 * switch finishes the screen, and Screens.next returns the screen it started, whose theme and
 * switch state show the new choice.
 */
package com.obtalio.kutuphanesi.akk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondActivityTest {
    /** Opens a new hub, checks its theme and opens the screen under the label. */
    private static Activity fromHub(String label, int theme) {
        // A new hub is built on every call, so its theme reflects whatever choice is stored at
        // that moment rather than an earlier activity's state.
        Activity hub = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        assertEquals(theme, hub.getThemeResId());
        Activity screen = HubScreen.open(hub, label);
        assertEquals(theme, screen.getThemeResId());
        return screen;
    }

    @Test
    public void switchSavesTheThemeThatNewScreensOpenIn() throws Exception {
        Activity light = fromHub("Tema", R.style.AppTheme);
        Switch toggle = light.findViewById(R.id.switch1);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // The click finishes the light screen instead of changing it in place, so the new theme is
        // only seen on the screen it starts next.
        assertTrue(light.isFinishing());

        // Screens.next builds the activity the finishing screen started; its dark theme and
        // checked switch show that the choice was read back.
        Activity dark = Screens.next(light);
        assertEquals(R.style.Darktheme, dark.getThemeResId());
        assertTrue(((Switch) dark.findViewById(R.id.switch1)).isChecked());
        // A different hub screen opened now must also be dark, so the choice applies app-wide and
        // not just to the theme screen.
        Screens.save(fromHub("Bilgi Kartları", R.style.Darktheme), "cards-dark");

        ((Switch) dark.findViewById(R.id.switch1)).performClick();
        Activity lightAgain = Screens.next(dark);
        assertEquals(R.style.AppTheme, lightAgain.getThemeResId());
        assertFalse(((Switch) lightAgain.findViewById(R.id.switch1)).isChecked());
        // After switching back, a new hub and its "Akılda Tut" screen open in AppTheme again, so
        // the stored choice works in both directions.
        fromHub("Akılda Tut", R.style.AppTheme);
    }
}
