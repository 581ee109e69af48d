package com.obtalio.kutuphanesi.akk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Test helper: a back stack moved through the lifecycle Android gives it. The activity that
 * starts another is paused and stopped (destroyed if it finished), and is restarted and resumed
 * when the one above finishes. Screens.next leaves the first one resumed; that is not enough for
 * screens that start others with a scene transition (the notes list): the leaving window
 * suppresses its layout until it resumes, so its list would not show what changed meanwhile.
 */
public final class Task {
    /**
     * push and peek work on the head, so the head is the activity on top.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public <T extends Activity> T start(Class<T> type) {
        stack.push(Robolectric.buildActivity(type).setup());
        Screens.idle(0);
        return type.cast(stack.peek().get());
    }

    /** The activity on top started another, which now covers it. */
    public Activity next() {
        ActivityController<? extends Activity> from = stack.peek();
        // This takes the intent off the queue; if the top started nothing it is null and
        // getComponent throws.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        // Android pauses the old activity before the new one is created and stops it only after
        // the new one is resumed.
        from.pause();
        try {
            stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        from.stop();
        // A finished activity is destroyed here and leaves the stack, so back never returns to it.
        if (from.get().isFinishing()) {
            stack.remove(from);
            from.destroy();
        }
        Screens.idle(0);
        return stack.peek().get();
    }

    /** The finished activities on top leave; the one on top again comes back. */
    public Activity back() {
        // Several finished activities can leave at once; the one at the bottom must not be
        // finishing, or peek on the emptied stack returns null.
        while (stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> top = stack.pop();
            top.pause();
            // The one below is resumed before the leaving one is stopped, the same order Android
            // uses.
            stack.peek().restart().resume();
            top.stop().destroy();
        }
        Screens.idle(0);
        return stack.peek().get();
    }
}
