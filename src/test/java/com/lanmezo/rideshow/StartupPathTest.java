package com.lanmezo.rideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendSettings;

import com.lanmezo.rideshow.ActivityUI.ContactUs;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

/** A fresh install with a good config goes from SplashActivity to home with the data downloaded. */
@RunWith(RobolectricTestRunner.class)
public class StartupPathTest {

    @Test
    public void freshInstallReachesHomeWithDownloadedData() throws Exception {
        BackendSettings settings = new BackendSettings();
        settings.catalogue = StartupRun.catalogue();
        settings.remoteConfig.addProperty("Email", "help@rideshow.test");
        // Try-with-resources stops the server and clears the remote-config property even when an
        // assertion fails, so later tests don't inherit them.
        try (StartupRun run = StartupRun.start(settings)) {
            // Set before the splash is built, because setup() runs its lifecycle straight away.
            run.server.putStartField("allow_restrict", "in,us");
            run.server.putStartField("userMobile", "+91 90000 11111");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            // Idles the main looper for at most 60 s; null means no intent with a component was
            // started in that time.
            Intent home = StartupRun.nextStarted(splash);
            assertNotNull("home was not started", home);
            assertEquals(MainRiffleActivity.class.getName(), home.getComponent().getClassName());
            // The true default makes a missing extra fail rather than pass.
            assertFalse(home.getBooleanExtra("paymentHold", true));
            // The -1 default likewise keeps an absent extra from passing as 0.
            assertEquals(0, home.getIntExtra("nType", -1));
            assertTrue(splash.isFinishing());
            // the geo look-up, the start API and the zip download all happened
            assertEquals("in", splash.countryCode);
            // A repeated start call would make this count 2.
            assertEquals(1, run.server.startRequests().size());
            assertEquals("mumbai", run.server.startRequests().get(0).field("city"));
            assertTrue(AppUtils.preferWeb);
            assertTrue(AppUtils.hasLocalFile(splash, "home.json"));
            assertEquals(1, OnlineAdPrefs.prefs.getInt("zipVersion", 0));
            assertEquals(run.server.baseUrl() + "/api/start", AppConstants.mainUrl);
            // Contact us shows the start API's contact and the remote config's email
            ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
            assertEquals("+91 90000 11111", ((TextView) contact.findViewById(R.id.tv_username)).getText().toString());
            assertEquals("help@rideshow.test", ((TextView) contact.findViewById(R.id.successText)).getText().toString());
        }
    }
}
