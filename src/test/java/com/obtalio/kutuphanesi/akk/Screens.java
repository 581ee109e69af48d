package com.obtalio.kutuphanesi.akk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: starts screens as the app does and writes what they show to target/screens. */
public final class Screens {
    private Screens() {
    }

    /** Creates, starts and resumes the activity that the given activity last started. */
    public static Activity next(Activity from) {
        // Robolectric takes the intent off the queue, so calling this twice opens the activity
        // started after it, or fails if there was none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return open(intent);
    }

    /**
     * Opens the activity the intent names, takes it to resumed and runs what it posted; the intent
     * must name a component class on the test classpath.
     */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            Activity activity = controller.setup().get();
            // Zero milliseconds runs only tasks already due, such as posts made from onCreate or
            // onResume, without moving the clock.
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's tasks, advancing its clock by the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Delivers the back key as the system does: a down and an up through dispatchKeyEvent. */
    public static void pressBack(Window.Callback screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Runs the main looper in 20 ms steps until the check holds, for at most five seconds of its clock. */
    public static void idleUntil(BooleanSupplier check) {
        // The check runs before each step, so at most 250 steps of 20 ms are taken; if it never
        // holds this just returns, and the caller's assertion must catch it.
        for (int waited = 0; waited < 5000 && !check.getAsBoolean(); waited += 20) {
            idle(20);
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File save(Activity activity, String name) throws IOException {
        return save(activity.getWindow().getDecorView(), name);
    }

    /** Draws the window whose root view this is (e.g. a dialog's) into target/screens/NAME.png. */
    public static File save(View root, String name) throws IOException {
        // A window never laid out, such as a dialog's, has width 0, which createBitmap rejects; it
        // is laid out at 480 by 800.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The result is ignored because the folder may already exist from an earlier save.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
