package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import backend.BackendSettings;

import com.fenrivik.MasterPlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.lanmezo.rideshow.StartupRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app on the host (Robolectric): the backend stand-in and the remote config it hands
 * out, then the activity named by -Dlaunch (with -Dextras=k=v,...); follows each screen the app
 * starts and prints its class and visible texts, and those of its dialogs; on home's terms dialog it
 * taps Accept, as a user does on the first run, and prints home again. Not part of the test
 * run (its name does not end in Test):
 *   mvn -q test -Dtest=AppLauncher -Dlaunch=com.lanmezo.rideshow.SplashActivity
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // An empty or missing -Dlaunch falls back to SplashActivity.
        String name = System.getProperty("launch", "");
        if (name.isEmpty()) {
            name = "com.lanmezo.rideshow.SplashActivity";
        }
        // The path is resolved against the working directory; without the file, default settings
        // are used.
        File settingsFile = new File("stubs/server-settings.json");
        BackendSettings settings = settingsFile.isFile() ? BackendSettings.load(settingsFile) : new BackendSettings();
        try (StartupRun run = StartupRun.start(settings)) {
            System.out.println("Backend stand-in at " + run.server.baseUrl());
            // a phone as shipped: date and time set automatically
            android.provider.Settings.Global.putInt(org.robolectric.RuntimeEnvironment.getApplication()
                    .getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1);
            Intent intent = new Intent();
            // An empty -Dextras yields one empty pair, which the length check skips.
            for (String pair : System.getProperty("extras", "").split(",")) {
                // {base} is replaced before splitting, and the limit 2 keeps any later '=' in the
                // value: "u={base}/a=b" gives key u.
                String[] kv = pair.replace("{base}", run.server.baseUrl()).split("=", 2);
                if (kv.length == 2) {
                    // Digits become an int (too many for an int make parseInt throw), exact
                    // true/false become a boolean, and anything else stays a string.
                    if (kv[1].matches("-?\\d+")) {
                        intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                    } else if (kv[1].equals("true") || kv[1].equals("false")) {
                        intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                    } else {
                        intent.putExtra(kv[0], kv[1]);
                    }
                }
            }
            // An unknown name throws ClassNotFoundException, and a class that is not an Activity
            // throws ClassCastException.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            // The cap of 20 screens ends a cycle of screens; each Accept reprint also counts as
            // one.
            for (int screen = 0; screen < 20 && activity != null; screen++) {
                // The screen is settled first, so the printed texts are its state after start-up
                // work.
                Intent next = settle(activity);
                System.out.println("=== Screen: " + activity.getClass().getName());
                System.out.print(StartupRun.texts(activity.getWindow().getDecorView()));
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.isShowing()) {
                        System.out.println("--- Dialog:");
                        System.out.print(StartupRun.texts(d.getWindow().getDecorView()));
                    }
                }
                if (activity instanceof MasterPlayerActivity && ((MasterPlayerActivity) activity).player != null) {
                    ExoPlayer player = ((MasterPlayerActivity) activity).player;
                    // ExoPlayer states run from 1 (IDLE) to 4 (ENDED), so index 0 is unused; state
                    // 3 prints READY.
                    System.out.println("--- Player: state " + new String[] {"", "IDLE", "BUFFERING", "READY", "ENDED"}[player.getPlaybackState()]
                            + (player.getPlayerError() == null ? "" : ", error " + player.getPlayerError().getErrorCodeName()));
                }
                // The terms dialog is looked up before reset() clears the list of shown dialogs.
                Dialog terms = ShadowDialog.getShownDialogs().stream()
                        .filter(d -> d.isShowing() && d.findViewById(com.lanmezo.rideshow.R.id.accept) != null).findFirst().orElse(null);
                // This clears the list, so the next screen prints only the dialogs it shows
                // itself.
                ShadowDialog.reset();
                // Accept is tapped only when no new screen was started.
                if (next == null && terms != null) {
                    // a user's first run: the terms are accepted and the same screen is printed again
                    System.out.println("--> tapped Accept");
                    // No idling happens here; the next settle() runs what the click posted.
                    terms.findViewById(com.lanmezo.rideshow.R.id.accept).performClick();
                    continue;
                }
                // A null next ends the loop; otherwise the started intent is built as the next
                // activity.
                activity = next == null ? null
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                                .asSubclass(Activity.class), next).setup().get();
            }
        }
    }

    /** Runs the screen until it starts another of the app's screens, or nothing new happens for 5 s. */
    private static Intent settle(Activity activity) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        // Starting at -1 makes the first count differ, which resets the quiet timer once.
        int dialogs = -1;
        while (System.currentTimeMillis() - quietSince < 5000) {
            // the clock moves on as the real one would (the player's thread waits on it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The first intent with a component is returned; intents without one are printed and
            // restart the quiet window.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    return i;
                }
                System.out.println("--> started: " + i);
                quietSince = System.currentTimeMillis();
            }
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Any change in the number of dialogs counts as activity and restarts the 5 s window.
            if (shown.size() != dialogs) {
                dialogs = shown.size();
                quietSince = System.currentTimeMillis();
            }
            // Real sleep lets HTTP and player threads make progress between idles.
            Thread.sleep(50);
        }
        return null;
    }
}
