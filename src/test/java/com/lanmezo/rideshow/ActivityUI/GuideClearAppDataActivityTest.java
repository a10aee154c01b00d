/*
 * A single Robolectric test seeds a cached file and a stored data version, confirms the
 * clear-cache dialog and checks the results: the file is gone, the version reads 0, the app
 * restarts at the splash screen in a fresh task and the dialog is closed.
 */
package com.lanmezo.rideshow.ActivityUI;

import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.OnlineAdPrefs;

@RunWith(RobolectricTestRunner.class)
public class GuideClearAppDataActivityTest {

    @Test
    public void clearingEmptiesTheCacheResetsTheDataVersionAndRestartsAtSplash() throws Exception {
        GuideClearAppDataActivity guide = Robolectric.buildActivity(GuideClearAppDataActivity.class).setup().get();
        // Constructed with the activity before the static setter and the prefs read below,
        // following the order every test here uses.
        new OnlineAdPrefs(guide);
        OnlineAdPrefs.setZipVersion(4);
        // A file inside a subfolder checks that clearing removes nested content too; mkdirs must
        // report creating the folder, so a leftover folder would fail the setup.
        File cached = new File(guide.getCacheDir(), "data/home.json");
        assertTrue(cached.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write('{');
        }

        guide.findViewById(R.id.btnReview).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you soure you want clear caches ?", dialogText(R.id.tvMessage));
        confirm.findViewById(R.id.tvTryAgain).performClick();

        assertFalse(cached.exists());
        // The default of -1 means a missing key fails the check, so the version must be written as
        // 0, not removed.
        assertEquals(0, OnlineAdPrefs.prefs.getInt("zipVersion", -1));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps other flags on the intent from mattering while requiring both NEW_TASK and
        // CLEAR_TASK.
        int restart = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(restart, next.getFlags() & restart);
        assertFalse(confirm.isShowing());
    }
}
