/*
 * Follows the web checkout from start to finish against a local BackendServer. Its create-order
 * and plan-status paths are written into AppConstants before each test. Buying creates an order on
 * the server and starts its /pay/ page as the next activity. leaveAndReturn pauses the screen,
 * moves the looper clock forward and resumes it, imitating a trip to the browser. An unpaid order
 * then brings up the cancel dialog. After markOrderPaid, the same round trip stores the plan and
 * shows the success dialog with its offer and home links.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.StartupRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.NetworkInterface;
import java.time.Duration;

import app.data.AppConstants;
import app.data.OnlineAdPrefs;
import app.payment.PaymentTestSupport;
import backend.BackendServer;
import backend.Order;

@RunWith(RobolectricTestRunner.class)
public class WebCheckoutTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = PaymentTestSupport.startServer();
        AppConstants.createOrderUrl = server.baseUrl() + BackendServer.PATH_CREATE_ORDER;
        AppConstants.planStatusUrl = server.baseUrl() + BackendServer.PATH_CURRENT_PLAN;
        // isPaymentPending is static, and clearing it keeps another test's pending payment out of
        // this one.
        AppConstants.isPaymentPending = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Eleven seconds of looper time pass while paused, which is more than the ten-second absence
     * the test relies on, so the resume is treated as a return from checkout.
     */
    private static void leaveAndReturn(ActivityController<BuyDownloadWbActivity> controller) {
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        controller.resume();
    }

    @Test
    public void checkoutCreatesOrderAndGrantsPlanOnlyOncePaid() throws Exception {
        try (MockedStatic<NetworkInterface> ni = PaymentTestSupport.phoneWithPlans(PaymentTestSupport.PLANS)) {
            ActivityController<BuyDownloadWbActivity> controller =
                    Robolectric.buildActivity(BuyDownloadWbActivity.class).setup();
            BuyDownloadWbActivity screen = controller.get();
            ShadowActivity shadow = shadowOf(screen);
            ((CheckBox) screen.findViewById(R.id.cvTerms)).setChecked(true);
            screen.getAlertDialogTerms().dismiss();
            screen.findViewById(R.id.btnBuyPlan).performClick();
            // Creating the order is an HTTP call off the main thread, so this polls until the
            // checkout intent has been started. peek leaves the intent in place for the reads
            // below.
            PaymentTestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);

            assertEquals(1, server.orders().size());
            Order order = server.orders().get(0);
            // Plan id 3 is the plan bought here by default; the success dialog later names it Gold
            // at 249.
            assertEquals("3", order.planId);
            Intent checkout = shadow.getNextStartedActivity();
            // The browser is sent to the server's pay page for this order, keyed by the id the
            // server issued.
            assertEquals(server.baseUrl() + "/pay/" + order.id, checkout.getDataString());

            // Away in the browser for more than 10 s, back unpaid: the "not completed" dialog, no plan.
            leaveAndReturn(controller);
            // The cancel dialog field is set only once the status answer arrives, so the wait is
            // on it becoming non-null.
            PaymentTestSupport.waitFor(() -> screen.alertDialogCancel != null);
            assertTrue(screen.getAlertDialogCancel().isShowing());
            assertFalse(OnlineAdPrefs.isVip());
            // back on it closes it and keeps the user on checkout
            screen.getAlertDialogCancel().cancel();
            assertFalse(screen.getAlertDialogCancel().isShowing());
            assertFalse(screen.isFinishing());

            // Back paid: the plan is stored and "Payment Successful" shows the plan's name and price.
            AppConstants.invoiceCloseMode = true;
            server.markOrderPaid(order.id);
            leaveAndReturn(controller);
            // dialogWith finds the showing dialog by a piece of its text.
            Dialog success = StartupRun.dialogWith("Payment Successful");
            assertTrue(OnlineAdPrefs.isVip());
            assertEquals("Gold", OnlineAdPrefs.getPlanName());
            String shown = StartupRun.texts(success.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Gold") && shown.contains("₹ 249"));
            // its offer row opens the offer screen from here, its button goes home
            success.findViewById(R.id.dialog_linear_timer).performClick();
            Intent offer = shadow.getNextStartedActivity();
            assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());
            assertTrue(offer.getBooleanExtra("HomeGo", false));
            success.findViewById(R.id.dilog_btn_buy).performClick();
            assertEquals(MainRiffleActivity.class.getName(),
                    shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
