/*
 * Resolves the app's MAIN/LAUNCHER activity through the package manager and checks that it is
 * SplashActivity. It then builds that class by its resolved name inside a StartupRun started with
 * default BackendSettings. The first screen must show the RideShow text with the status line
 * visible.
 */
package com.lanmezo.rideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import backend.BackendSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity that the manifest names as the launcher is created and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void launcherActivityShowsSplashScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, and the assertion below requires it to be the splash
        // screen.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        try (StartupRun run = StartupRun.start(new BackendSettings())) {
            // The activity is built from the resolved name rather than a class literal, so the
            // test runs whatever the manifest declares.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
            String texts = StartupRun.texts(activity.getWindow().getDecorView());
            assertTrue(texts, texts.contains("RideShow"));
            // isShown requires the status view and all of its parents to be visible.
            assertTrue(activity.findViewById(R.id.txtStatus).isShown());
        }
    }
}
