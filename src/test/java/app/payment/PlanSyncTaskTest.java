/*
 * Checks plan syncing against a local BackendServer selling PaymentTestSupport.PLANS. An order is
 * created over HTTP and marked paid or on hold on the server. Then a BasicActivity is built with
 * AppConstants.isTrialActive set, so that its resume asks planStatusUrl for the current plan. Each
 * test waits until the shared AppUtils.dialog exists and is no longer showing, then reads what
 * OnlineAdPrefs stored.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** After a plan push (isTrialActive) a screen's resume asks the current-plan URL and stores the reply. */
@RunWith(RobolectricTestRunner.class)
public class PlanSyncTaskTest {
    private BackendServer server;

    /**
     * planStatusUrl is static and points at this test's server. The device id is device-1, the
     * same id the orders are placed under. VIP is cleared so each test starts from a device
     * without a plan.
     */
    @Before
    public void startServer() throws Exception {
        server = PaymentTestSupport.startServer();
        AppConstants.planStatusUrl = server.baseUrl() + BackendServer.PATH_CURRENT_PLAN;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        new OnlineAdPrefs(RuntimeEnvironment.getApplication());
        OnlineAdPrefs.saveVipStatus("", false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Posts plan_id and device_id as form fields to the create-order path and waits for the reply.
     * It returns data.order_id from the reply JSON.
     */
    private String order(String planId) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + BackendServer.PATH_CREATE_ORDER)
                .post(new FormBody.Builder().add("plan_id", planId).add("device_id", "device-1").build()).build();
        String reply = new OkHttpClient().newCall(request).execute().body().string();
        return new JSONObject(reply).getJSONObject("data").getString("order_id");
    }

    /**
     * The flag is set before the activity is built so its resume runs the sync. The wait lasts at
     * most about 10 seconds and does not fail on timeout, so the assertions that follow catch a
     * sync that never finished.
     */
    private BasicActivity resumeAfterPlanPush() throws InterruptedException {
        AppConstants.isTrialActive = true;
        BasicActivity screen = Robolectric.buildActivity(BasicActivity.class).setup().get();
        PaymentTestSupport.waitFor(() -> AppUtils.dialog != null && !AppUtils.dialog.isShowing());
        return screen;
    }

    @Test
    public void paidPlanIsStoredWithLocalExpiryAndRestartsTheApp() throws Exception {
        // Plan id 3 is Gold, three months at 249, in the shared PLANS list.
        String id = order("3");
        server.markOrderPaid(id);
        BasicActivity screen = resumeAfterPlanPush();

        assertTrue(OnlineAdPrefs.isVip());
        assertEquals("Gold", OnlineAdPrefs.getPlanName());
        assertEquals("3 Months", OnlineAdPrefs.prefs.getString("planProductName", ""));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The stored validity keeps whole seconds only, so the paid time is cut down to seconds:
        // 1700000000123 ms becomes 1700000000000.
        long paidAt = server.order(id).paidAt() / 1000 * 1000;
        // Validity is stored as text in the device locale and default time zone, and is parsed
        // back with that same pattern into an instant for the comparison.
        long stored = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault())
                .parse(OnlineAdPrefs.getValidity()).getTime();
        // The expected expiry is the paid time plus three calendar months, counted in UTC.
        java.util.Calendar expected = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        expected.setTimeInMillis(paidAt);
        expected.add(java.util.Calendar.MONTH, 3);
        assertEquals(expected.getTimeInMillis(), stored);
        // Storing a paid plan makes the screen start SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * First there is no order at all for device-1, then an order on hold. Neither grants VIP, and
     * the stored validity stays empty.
     */
    @Test
    public void planOnHoldOrNoPlanGrantsNothing() throws Exception {
        resumeAfterPlanPush();
        assertFalse(OnlineAdPrefs.isVip());

        server.markOrderHold(order("3"));
        resumeAfterPlanPush();
        assertFalse(OnlineAdPrefs.isVip());
        assertEquals("", OnlineAdPrefs.getValidity());
    }
}
