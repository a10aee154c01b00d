/*
 * A Robolectric test of the subscription screen: showPlan stores a VIP validity and plan names in
 * OnlineAdPrefs and creates the screen, and the test reads its name, expiry and product text
 * views. The validity freepack makes the screen show lifetime texts in place of the stored product
 * name, while a dated validity appears in the expiry sentence and the product name shows as
 * stored.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanmezo.rideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.OnlineAdPrefs;

@RunWith(RobolectricTestRunner.class)
public class MySubscriptionsTest {

    private static String text(MySubscriptions screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static MySubscriptions showPlan(String validity) {
        new OnlineAdPrefs(RuntimeEnvironment.getApplication());
        OnlineAdPrefs.saveVipStatus(validity, true);
        OnlineAdPrefs.setPlanName("Gold");
        OnlineAdPrefs.setPlanProductName("3 Months");
        // Only create() is run, so the texts must already be set by onCreate.
        return Robolectric.buildActivity(MySubscriptions.class).create().get();
    }

    @Test
    public void showsPlanNameProductAndExpiry() {
        MySubscriptions lifetime = showPlan("freepack");
        assertEquals("Gold", text(lifetime, R.id.tvPlanName));
        assertEquals("Life Time Free", text(lifetime, R.id.tvPlanExpire));
        assertEquals("Life Time", text(lifetime, R.id.tvPlanProductName));

        MySubscriptions dated = showPlan("01-Jan-2099 10:00:00 AM");
        assertEquals("Your plan is expired on 01-Jan-2099 10:00:00 AM", text(dated, R.id.tvPlanExpire));
        assertEquals("3 Months", text(dated, R.id.tvPlanProductName));
    }
}
