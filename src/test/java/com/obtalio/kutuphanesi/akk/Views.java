/*
 * Finds a view by the text it shows and clicks it, searching depth-first from the activity's decor
 * view. The first match in child order wins. A miss fails the test with the activity's simple name
 * and the text it looked for.
 */
package com.obtalio.kutuphanesi.akk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: clicks what a user sees by its text. */
public final class Views {
    private Views() {
    }

    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows no \"" + text + "\"");
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text; isShown requires
        // this view and every ancestor to be visible, so hidden copies of a label are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf view runs zero iterations and
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
