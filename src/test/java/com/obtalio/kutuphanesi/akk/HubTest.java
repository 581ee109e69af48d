/*
 * Builds the splash screen and advances the main looper by 2.5 seconds so that it hands over to
 * the hub. It then clicks every hub button in turn. Each click must open the exact class named in
 * its intent, on a screen that is not finishing. The set of opened class names must reach 20, so
 * adding or removing a distinct hub screen means changing that count.
 */
package com.obtalio.kutuphanesi.akk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;
import com.obtalio.kutuphanesi.akk.anasayfa.Welcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HubTest {
    @Test
    public void splashOpensHubWhoseButtonsOpenEveryScreen() {
        Activity splash = Robolectric.buildActivity(Welcome.class).setup().get();
        Screens.idle(2500);
        Activity hub = Screens.next(splash);
        assertEquals(ScrollingActivity.class, hub.getClass());

        LinearLayout buttons = hub.findViewById(R.id.hub_buttons);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertFalse(button.getText().toString().isEmpty());
            button.performClick();
            // peek reads the intent without removing it, so Screens.next below still finds and
            // opens it.
            Intent intent = shadowOf(hub).peekNextStartedActivity();
            Activity screen = Screens.next(hub);
            assertEquals(intent.getComponent().getClassName(), screen.getClass().getName());
            assertFalse(screen.getClass().getName(), screen.isFinishing());
            opened.add(screen.getClass().getName());
        }
        // A set counts each class once, so two buttons starting the same class would leave the
        // size below 20.
        assertEquals(20, opened.size());
    }
}
