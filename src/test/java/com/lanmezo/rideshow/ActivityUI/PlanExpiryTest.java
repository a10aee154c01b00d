/*
 * Robolectric tests check that bringing BasicActivity through setup compares the stored VIP
 * validity with the current time. A passed date clears VIP, the validity and the UPI payment flag,
 * while a future date or freepack keeps VIP.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.data.OnlineAdPrefs;

@RunWith(RobolectricTestRunner.class)
public class PlanExpiryTest {

    private static String inDays(int days) {
        // Same pattern as the stored validity, in the default locale and time zone; the long
        // constant makes the product long, one day being 86,400,000 ms, so -1 gives the moment one
        // day ago.
        return new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa")
                .format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    private static void resumeScreenWithPlan(String validity) {
        new OnlineAdPrefs(RuntimeEnvironment.getApplication());
        OnlineAdPrefs.saveVipStatus(validity, true);
        // Set to 1 so the expired case can show it reset to 0.
        OnlineAdPrefs.setUpiPayment("1");
        // setup() runs create, start and resume, so the expiry check must happen in one of those
        // steps.
        Robolectric.buildActivity(BasicActivity.class).setup();
    }

    @Test
    public void passedExpiryClearsVip() {
        resumeScreenWithPlan(inDays(-1));
        assertFalse(OnlineAdPrefs.isVip());
        assertEquals("", OnlineAdPrefs.getValidity());
        assertEquals("0", OnlineAdPrefs.prefs.getString("isUpiPayment", ""));
    }

    @Test
    public void futureExpiryAndLifetimePlanKeepVip() {
        resumeScreenWithPlan(inDays(3));
        assertTrue(OnlineAdPrefs.isVip());
        resumeScreenWithPlan("freepack");
        assertTrue(OnlineAdPrefs.isVip());
        assertEquals("freepack", OnlineAdPrefs.getValidity());
    }
}
