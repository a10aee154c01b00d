package com.lanmezo.rideshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.BackendSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import app.data.AppUtils;

/** Start-up test support: the backend stand-in with its remote config, the network, waiting. */
public final class StartupRun implements AutoCloseable {
    public final BackendServer server;

    private StartupRun(BackendServer server) {
        this.server = server;
    }

    /** Starts the backend stand-in on a free port and points the remote config at it. */
    public static StartupRun start(BackendSettings settings) throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() then carries the chosen one.
        settings.port = 0;
        StartupRun run = new StartupRun(BackendServer.start(settings));
        File config = Files.createTempFile("remote-config", ".json").toFile();
        config.deleteOnExit();
        run.server.writeRemoteConfig(config);
        // This must be set before any activity starts; close() clears it again.
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, config.getPath());
        System.setProperty("internet.check.url", run.server.baseUrl() + "/ip");
        AppUtils.preferWeb = true;
        // A fixed ANDROID_ID gives every run the same device id.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Setting SPLASH_LOG (any value) sends Robolectric's log to stdout.
        if (System.getenv("SPLASH_LOG") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        // The device is online before the first activity, so SplashActivity sees a network with
        // internet.
        online(true);
        // the manifest's PicassoProvider, which the phone creates for every app
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return run;
    }

    /** A small catalogue folder: home.json and the movie list it names. */
    public static File catalogue() throws Exception {
        File dir = Files.createTempDirectory("catalogue").toFile();
        // The file_name in home.json must match the name of the second file written.
        Files.write(new File(dir, "home.json").toPath(), "[{\"slug\":\"movies\",\"file_name\":\"movie.json\"}]".getBytes());
        Files.write(new File(dir, "movie.json").toPath(), "[{\"name\":\"Sample\",\"image\":\"\"}]".getBytes());
        return dir;
    }

    /** Connects (true: a network with internet) or disconnects the device. */
    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            // With no active network info, the app sees no connection at all.
            shadowOf(cm).setActiveNetworkInfo(null);
            return;
        }
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capability is attached to whatever network is active now.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper (and lets background HTTP finish) until the value is non-null, at most 60 s. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // On timeout this returns the last value, which may be null, rather than throwing; callers
        // assert on it.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling runs what background threads posted, and the sleep below gives those threads
            // time to post.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null || System.currentTimeMillis() > end) {
                return v;
            }
            Thread.sleep(20);
        }
    }

    /** The next screen of the app that the given activity started, waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return waitFor(() -> {
            // Intents without a component are consumed and skipped, since they name no screen of
            // the app.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    return i;
                }
            }
            return null;
        });
    }

    /** The latest dialog shown once it is showing and its text contains the given words. */
    public static Dialog dialogWith(String words) throws InterruptedException {
        // every shown dialog is searched: a late task of an earlier test may show one after it
        return waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(words))
                .reduce((first, last) -> last).orElse(null));
    }

    /** Clicks a view and runs what the click posted. */
    public static void click(View view) {
        view.performClick();
        // performClick only runs the listener; work it posts runs here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of a view, dispatched to its window as a user's would be, and what it posted run. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (100, 200) sized 40x20 is tapped at (120, 210).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Sending the event through the root lets hit-testing pick the receiver, so a view on top
        // would get it instead.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 10 ms after the DOWN, well under the long-press timeout, so it counts as a
        // tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under a view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * A view that is skipped takes its children with it; a view not yet laid out still counts.
     */
    private static void collect(View view, StringBuilder out) {
        // a hidden view, or one laid out with no room (a hidden icon's wrapper with its word), shows nothing
        if (view.getVisibility() != View.VISIBLE || (view.isLaidOut() && view.getWidth() == 0 && view.getHeight() == 0)) {
            return;
        }
        // Empty texts are skipped, so no blank lines appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Override
    public void close() {
        // Only the remote-config property is undone; internet.check.url, preferWeb and ANDROID_ID
        // stay for later tests.
        server.stop();
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY);
    }
}
