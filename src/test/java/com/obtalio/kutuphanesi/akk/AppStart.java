package com.obtalio.kutuphanesi.akk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the manifest's launcher activity, whose splash hands over to
 * the hub; writes the hub's screen to target/screens/hub.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void launcherShowsHub() throws Exception {
        // Resolves the launcher from the manifest instead of naming the splash class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obtalio.kutuphanesi.akk");
        Activity splash = Screens.open(launch);
        // Runs the main looper 2500 ms ahead so the splash's delayed hand-over has taken place.
        Screens.idle(2500);
        Activity hub = Screens.next(splash);
        assertTrue(hub instanceof ScrollingActivity);
        System.out.println("Hub screen written to " + Screens.save(hub, "hub").getPath());
    }
}
