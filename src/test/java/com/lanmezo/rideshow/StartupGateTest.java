/*
 * Runs SplashActivity's start-up checks under StartupRun, which starts a backend from
 * BackendSettings and is closed by try-with-resources after each case. Each test changes one input
 * before launch: network off, the developer-settings flag, a config file missing a key or pointing
 * at a failing URL, or fields of the start API's answer. It then finds the resulting dialog by its
 * text and clicks its buttons. Finally it checks whether the splash finishes, which activity or
 * URL opens next, and which requests reached the server.
 */
package com.lanmezo.rideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backend.BackendSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.data.AppUtils;

/** The start-up gate's branches: device checks, the config parse, and the start API's answers. */
@RunWith(RobolectricTestRunner.class)
public class StartupGateTest {

    /**
     * setup() runs create, start and resume, so the launch-time checks have already happened when
     * it returns.
     */
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void noNetworkShowsBlockingDialogThatCloses() throws Exception {
        try (StartupRun run = StartupRun.start(new BackendSettings())) {
            // The device is offline before launch, so the dialog must appear and no request at all
            // may reach the server.
            StartupRun.online(false);
            SplashActivity splash = launch();
            Dialog d = StartupRun.dialogWith("Please turn on internet connection or check");
            assertNotNull(d);
            // The dialog cannot be cancelled, so the only way out is the positive button, which
            // finishes the splash.
            assertFalse(shadowOf(d).isCancelable());
            StartupRun.click(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(splash.isFinishing());
            assertTrue(run.server.requests().isEmpty());
        }
    }

    @Test
    public void developerOptionsOfferTurnOff() throws Exception {
        // The developer-options flag is set to 1 in the app's settings provider before StartupRun
        // and launch.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        try (StartupRun run = StartupRun.start(new BackendSettings())) {
            SplashActivity splash = launch();
            AlertDialog d = (AlertDialog) StartupRun.dialogWith("Please Turn Off Developer Option");
            assertNotNull(d);
            StartupRun.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(splash.isFinishing());
            // The positive button finishes the splash and opens the system's development settings
            // screen.
            assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
                    shadowOf(splash).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void configMissingAKeyGivesNonCancelableRetry() throws Exception {
        try (StartupRun run = StartupRun.start(new BackendSettings())) {
            JSONObject config = new JSONObject(run.server.remoteConfigJson());
            config.remove("api2");
            // The config file is named by the SETTINGS_FILE_PROPERTY system property. It is
            // rewritten without the api2 key before the splash reads it.
            File file = new File(System.getProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY));
            Files.write(file.toPath(), config.toString().getBytes());
            SplashActivity splash = launch();
            Dialog d = StartupRun.dialogWith("Something went wrong");
            assertNotNull(d);
            assertFalse(shadowOf(d).isCancelable());
            // A config missing a key stops start-up before the start API is called.
            assertTrue(run.server.startRequests().isEmpty());
            // "retry" fetches the config again: now complete, start-up goes on to home
            run.server.writeRemoteConfig(file);
            StartupRun.click(d.findViewById(R.id.btndone));
            Intent home = StartupRun.nextStarted(splash);
            assertNotNull(home);
            assertEquals(MainRiffleActivity.class.getName(), home.getComponent().getClassName());
        }
    }

    @Test
    public void aRejectedStartShowsTheServersMessageOverTheCachedAnswer() throws Exception {
        try (StartupRun run = StartupRun.start(new BackendSettings())) {
            // The first launch completes and reaches home, which leaves a start answer cached.
            assertNotNull(StartupRun.nextStarted(launch()));
            // the start API now answers code 0 with a message; the earlier answer stays cached
            JSONObject config = new JSONObject(run.server.remoteConfigJson());
            // MainUrl now points at a path the server rejects, and the dialog must show the
            // server's message for that path.
            config.put("MainUrl", run.server.baseUrl() + "/api/closed");
            Files.write(new File(System.getProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY)).toPath(), config.toString().getBytes());
            SplashActivity splash = launch();
            assertNotNull(StartupRun.dialogWith("Not found: /api/closed"));
            // Drains every intent the second splash started. None may name an activity, so the
            // cached answer does not carry start-up on to home.
            for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
                assertNull(i.getComponent());
            }
        }
    }

    @Test
    public void updateRequiredShowsMandatoryUpdateDialog() throws Exception {
        try (StartupRun run = StartupRun.start(new BackendSettings())) {
            // An app_version of 2 together with is_hard_update true gives the mandatory form of
            // the dialog: cancel hidden and the dialog not cancelable.
            run.server.putStartField("app_version", 2);
            run.server.putStartField("is_hard_update", true);
            SplashActivity splash = launch();
            Dialog d = StartupRun.dialogWith("Update");
            assertNotNull(d);
            assertFalse(shadowOf(d).isCancelable());
            assertEquals(View.GONE, d.findViewById(R.id.txtCancel).getVisibility());
            StartupRun.click(d.findViewById(R.id.txtPlayStore));
            Intent store = shadowOf(splash).getNextStartedActivity();
            // Skips intents that name a component or carry no data, until the store link appears.
            while (store.getComponent() != null || store.getData() == null) {
                store = shadowOf(splash).getNextStartedActivity();
            }
            // The market link is built from the app's package name.
            assertEquals("market://details?id=com.lanmezo.rideshow", store.getDataString());
            assertTrue(splash.isFinishing());
        }
    }

    /** App stopped (2: not even for VIPs), or a country outside "allow_restrict": home opens on the bundled content. */
    @Test
    public void appStoppedAndCountryNotAllowedOpenHomeOnBundledContent() throws Exception {
        // Each case is an allow_restrict list and an is_app_stop value. The first leaves "in" out
        // of the list with stop 0; the second lists only "in" with stop 2.
        String[][] cases = {{"us,gb", "0"}, {"in", "2"}};
        for (String[] c : cases) {
            BackendSettings settings = new BackendSettings();
            // The backend is given the bundled catalogue, whose titles home must show in the
            // stop-2 case.
            settings.catalogue = StartupRun.catalogue();
            try (StartupRun run = StartupRun.start(settings)) {
                run.server.putStartField("allow_restrict", c[0]);
                run.server.putStartField("is_app_stop", Integer.parseInt(c[1]));
                SplashActivity splash = launch();
                Intent home = StartupRun.nextStarted(splash);
                assertNotNull(home);
                assertEquals(MainRiffleActivity.class.getName(), home.getComponent().getClassName());
                // Both branches turn preferWeb off.
                assertFalse(AppUtils.preferWeb);
                // the allowed country still gets the data zip first; the other does not
                assertEquals(c[0].equals("in"), AppUtils.hasLocalFile(splash, "home.json"));
                if (c[1].equals("2")) {
                    // home, its terms accepted, shows the rows and items of the bundled catalogue
                    RuntimeEnvironment.getApplication().getSharedPreferences("DataAgree", 0).edit().putBoolean("show", true).commit();
                    MainRiffleActivity main = Robolectric.buildActivity(MainRiffleActivity.class, home).setup().get();
                    // The supplier returns the screen once a known catalogue title appears in its
                    // text, and null until then, so assertNotNull fails if the title never shows
                    // up.
                    assertNotNull(StartupRun.waitFor(() -> StartupRun.texts(main.getWindow().getDecorView())
                            .contains("Harbour Lights") ? main : null));
                }
            }
        }
    }
}
