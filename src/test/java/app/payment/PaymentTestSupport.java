package app.payment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.mockito.MockedStatic;
import org.mockito.Mockito;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.data.OnlineAdPrefs;
import backend.BackendServer;
import backend.BackendSettings;
import com.google.gson.JsonParser;

/** Set-up shared by the payment tests: the stored plan list and a phone that passes the network gate. */
public final class PaymentTestSupport {
    /** Plans as the server sends them: 0 = 7 days at 49, 1 = 1 month at 99, 2 = 3 months at 249. */
    public static final String PLANS = "[{\"id\":1,\"name\":\"Week\",\"product_name\":\"7 Days\",\"price\":49,\"plan_time\":7,\"type\":0},"
            + "{\"id\":2,\"name\":\"Month\",\"product_name\":\"1 Month\",\"price\":99,\"plan_time\":1,\"type\":1},"
            + "{\"id\":3,\"name\":\"Gold\",\"product_name\":\"3 Months\",\"price\":249,\"plan_time\":3,\"type\":1}]";

    private PaymentTestSupport() {
    }

    /** Stores the plan list and payees, auto time on, no VPN interface: returns the mock to close. */
    /** The backend stand-in on a free port, selling PLANS. */
    public static BackendServer startServer() throws Exception {
        BackendSettings settings = new BackendSettings();
        // The server's plan list is parsed from the same PLANS string, so server and prefs agree
        // on plan ids.
        settings.plans = JsonParser.parseString(PLANS);
        return BackendServer.start(settings);
    }

    /**
     * The caller must close the returned static mock. A second mockStatic of NetworkInterface on
     * the same thread fails while this one is open.
     */
    public static MockedStatic<NetworkInterface> phoneWithPlans(String plans) {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The prefs object is created before OnlineAdPrefs.prefs is used on the next line.
        new OnlineAdPrefs(context);
        OnlineAdPrefs.prefs.edit().putString("myPlan", plans).putString("upi", "main@upi")
                .putString("twoDayUpi", "small@upi").putString("UPIFails", "backup@upi").commit();
        MockedStatic<NetworkInterface> ni = Mockito.mockStatic(NetworkInterface.class);
        // An empty interface list means no VPN is seen.
        ni.when(NetworkInterface::getNetworkInterfaces).thenReturn(Collections.emptyEnumeration());
        return ni;
    }

    /** Runs the main looper until the condition holds (background HTTP), at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The limit is 200 rounds of 50 ms, about 10 s. Each round idles the main looper, so
        // callbacks posted from the HTTP thread run. A timeout throws nothing; the caller's
        // asserts report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs whatever was posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
