package com.lanmezo.rideshow.ActivityUI;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import static org.robolectric.Shadows.shadowOf;

/** Test data for the home area: a small catalogue written where the app reads its downloaded files. */
final class HomeTestData {
    /**
     * The same key goes into encyPass in setUp and encrypts every file in write, so the app can
     * read what the tests write.
     */
    static final String KEY = "home-test-key";

    static String video(String name) {
        // Names go into the JSON unescaped, so they must not hold quotes or backslashes. "data" is
        // the string "[]".
        return "{\"name\":\"" + name + "\",\"image\":\"http://127.0.0.1/i/" + name + ".jpg\",\"url\":\"http://127.0.0.1/v/" + name + ".m3u8\",\"data\":\"[]\"}";
    }

    static String list(String... names) {
        StringBuilder b = new StringBuilder("[");
        // After "[" the length is 1, so every element but the first gets a comma. No names gives
        // "[]".
        for (String n : names) b.append(b.length() > 1 ? "," : "").append(video(n));
        return b.append("]").toString();
    }

    /** Settings a run has after start-up: the content key, downloaded data in use, automatic time on. */
    static Context setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppConstants.encyPass = KEY;
        AppUtils.preferWeb = true;
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Constructing OnlineAdPrefs sets up its static prefs and editor for later calls.
        new OnlineAdPrefs(ctx);
        // the manifest's PicassoProvider, which gives Picasso.get() its context
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return ctx;
    }

    /** Writes one downloaded content file the way the data zip holds it: encrypted with the content key. */
    static void write(Context ctx, String name, String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key bytes are padded or cut to 16, giving AES-128. "home-test-key" has 13 bytes, so
        // 3 zero bytes are added.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        byte[] enc = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        try (FileOutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), name))) {
            // The file holds the ciphertext as Base64 text.
            out.write(Base64.getEncoder().encode(enc));
        }
    }

    /** Runs posted work until the condition holds (the loaders work on a background dispatcher). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of about 20 ms, roughly 4 s. A timeout does not fail here; the caller's
        // asserts do.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs any work posted just as the condition came true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextStarted(Activity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
