package com.lanmezo.rideshow.ActivityUI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.BackendSettings;

/** Shared steps of the support-screen tests: the backend stand-in, waits, a picked image. */
final class SupportTestHelper {
    private SupportTestHelper() {
    }

    static BackendServer startServer() throws Exception {
        return BackendServer.start(new BackendSettings());
    }

    /** Runs the main looper for ms of clock time (the chat's 250 ms steps, layout frames). */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets background HTTP finish and its reply run on the main looper; at most 15 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 s. Idling before each check lets replies posted to
        // the main looper run. A timeout does not throw; the caller's asserts fail instead.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs anything posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view in the dialog shown last, or null. */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed counts as none.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        View view = dialog.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** What the image chooser hands back: a picked screenshot (a small file in dir). */
    static Intent pickedImage(File dir) throws Exception {
        File image = new File(dir, "paid.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 7 bytes in all; ReviewActivityTest asserts this length on the uploaded file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return new Intent().setData(Uri.fromFile(image));
    }
}
