package com.obtalio.kutuphanesi.akk;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;

import org.robolectric.Robolectric;

/** Test helper: opens the hub, clicks the button with the given label, returns the screen it opens. */
public final class HubScreen {
    private HubScreen() {
    }

    public static Activity open(String label) {
        return open(Robolectric.buildActivity(ScrollingActivity.class).setup().get(), label);
    }

    /** Clicks the button with the given label on this hub and returns the screen it opens. */
    public static Activity open(Activity hub, String label) {
        LinearLayout buttons = hub.findViewById(R.id.hub_buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child is cast to Button, so the hub container must hold only buttons.
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(label)) {
                button.performClick();
                // Returns the activity that the click started from this hub.
                return Screens.next(hub);
            }
        }
        // A renamed or missing label fails here with the label in the message.
        throw new AssertionError("no hub button " + label);
    }

    /** Clicks the view with the given id on the screen, then runs the due main-looper tasks. */
    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
        Screens.idle(0);
    }
}
