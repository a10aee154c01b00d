/*
 * Tests the UPI plan purchase screen. Before each test, four AppConstants and AppUtils statics are
 * reset. The screen is then opened inside PaymentTestSupport.phoneWithPlans, a try-with-resources
 * scope that holds a static mock of NetworkInterface and is given the plan list. Each payment
 * request is read back through EasyUpiPayment.lastPayment(). The tests check four things: buying
 * waits for the terms; a success result stores the plan, its expiry and a receipt in
 * OnlineAdPrefs; the chat button follows the chat and web flags; and each plan and retry goes to
 * the expected payee VPA.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.StartupRun;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;
import app.payment.PaymentTestSupport;
import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.Payment;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

@RunWith(RobolectricTestRunner.class)
public class UpiPurchaseTest {

    @Before
    public void reset() {
        // These statics live as long as the process, so resetting them keeps one test's premium,
        // UPI-id, web or chat state from reaching the next.
        AppConstants.isPremiumChecked = false;
        AppConstants.upiId = "";
        AppUtils.preferWeb = true;
        AppConstants.isChatSupport = false;
    }

    private static BuyDownloadUPIActivity open() {
        return Robolectric.buildActivity(BuyDownloadUPIActivity.class).setup().get();
    }

    /**
     * Clicks buy and returns the payment that click started. assertNotSame proves that a new
     * Payment was made, and the idle lets its result reach the screen.
     */
    private static Payment buy(BuyDownloadUPIActivity screen) {
        Payment before = EasyUpiPayment.lastPayment();
        screen.findViewById(R.id.buy_plan_btn).performClick();
        Payment paid = EasyUpiPayment.lastPayment();
        assertNotSame(before, paid);
        shadowOf(Looper.getMainLooper()).idle();
        return paid;
    }

    /**
     * Rows are bound only after layout. Measuring and laying out the list at 2000 by 2000 pixels
     * gives it room to bind the wanted position, so the view holder lookup finds it.
     */
    private static void clickRow(RecyclerView list, int position) {
        int exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 2000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void buyWithoutTermsShowsTermsThenUnpaidEndsInFailureDialog() {
        try (MockedStatic<NetworkInterface> ni = PaymentTestSupport.phoneWithPlans(PaymentTestSupport.PLANS)) {
            BuyDownloadUPIActivity screen = open();
            Payment before = EasyUpiPayment.lastPayment();
            screen.findViewById(R.id.buy_plan_btn).performClick();
            // With the terms unticked, the click only opens the terms dialog. No payment starts,
            // since lastPayment is still the same object.
            assertTrue(screen.getAlertTerms().isShowing());
            assertSame(before, EasyUpiPayment.lastPayment());

            // Accepting the terms goes straight on to a 249.00 payment. With no success result
            // queued, it ends in the failure dialog and no VIP.
            screen.getAlertTerms().findViewById(R.id.dilog_btn_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("249.00", EasyUpiPayment.lastPayment().getAmount());
            assertTrue(screen.getAlertDialogmain().isShowing());
            assertFalse(OnlineAdPrefs.isVip());
        }
    }

    @Test
    public void paidUpiGrantsPlanWithExpiry() throws Exception {
        try (MockedStatic<NetworkInterface> ni = PaymentTestSupport.phoneWithPlans(PaymentTestSupport.PLANS)) {
            BuyDownloadUPIActivity screen = open();
            ((CheckBox) screen.findViewById(R.id.checkBox_terms_conditions)).setChecked(true);
            // The terms are ticked directly and their dialog is dismissed, so the buy click goes
            // straight to payment.
            screen.getAlertTerms().dismiss();
            // Queues the status the next payment reports, so the flow takes its success branch.
            EasyUpiPayment.nextResultForTest(TransactionStatus.SUCCESS);
            buy(screen);

            assertTrue(OnlineAdPrefs.isVip());
            // The validity is stored as text. It is parsed with the dd-MMM-yyyy hh:mm:ss aa
            // pattern and compared to now plus three months, within one minute, which checks the
            // plan's term without fixing the clock.
            Calendar expected = Calendar.getInstance();
            expected.add(Calendar.MONTH, 3);
            long expiry = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault())
                    .parse(OnlineAdPrefs.getValidity()).getTime();
            assertTrue(Math.abs(expiry - expected.getTimeInMillis()) < 60_000);
            assertEquals("Gold", OnlineAdPrefs.getPlanName());
            // The receipt JSON kept under paymentSucesRes must name plan id 3 and the main payee.
            JSONObject receipt = new JSONObject(OnlineAdPrefs.prefs.getString("paymentSucesRes", ""));
            assertEquals("3", receipt.getString("plan_id"));
            assertEquals("main@upi", receipt.getString("upi_id"));
        }
    }

    /** Offline with web preferred, the chat button shows its word and a tap on it opens the chat; hidden, the word goes too. */
    @Test
    public void chatButtonCarriesItsWordAndOpensTheChat() {
        // The chat flag is set before the screen is built; the web preference is already true from
        // reset.
        AppConstants.isChatSupport = true;
        try (MockedStatic<NetworkInterface> ni = PaymentTestSupport.phoneWithPlans(PaymentTestSupport.PLANS)) {
            BuyDownloadUPIActivity screen = open();
            // StartupRun.texts collects the text shown in the view tree. The chat button's label
            // appears there as Chat followed by a newline.
            assertTrue(StartupRun.texts(screen.getWindow().getDecorView()).contains("Chat\n"));
            StartupRun.tap(screen.findViewById(R.id.support_fb));
            assertEquals(ActivityChat.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // A second screen built with web not preferred must not contain the chat word.
            AppUtils.preferWeb = false;
            assertFalse(StartupRun.texts(open().getWindow().getDecorView()).contains("Chat\n"));
        }
    }

    /** Cheap plans go to the two-day payee; a failure switches the next payment to the failover once. */
    @Test
    public void payeeChoice() {
        try (MockedStatic<NetworkInterface> ni = PaymentTestSupport.phoneWithPlans(PaymentTestSupport.PLANS)) {
            BuyDownloadUPIActivity screen = open();
            ((CheckBox) screen.findViewById(R.id.checkBox_terms_conditions)).setChecked(true);
            screen.getAlertTerms().dismiss();
            RecyclerView list = screen.findViewById(R.id.rv_plan);
            // Row 0 holds a plan that is paid to small@upi.
            clickRow(list, 0);
            assertEquals("small@upi", buy(screen).getVpa());

            // After the failure dialog's other-payee button, only the next payment goes to
            // backup@upi, and the one after that is expected at main@upi.
            screen.getAlertDialogmain().findViewById(R.id.btnFailOther).performClick();
            assertEquals("backup@upi", buy(screen).getVpa());
            assertEquals("main@upi", buy(screen).getVpa());

            // Row 2 is the 249 plan. With no success result queued, its payment grants no VIP.
            clickRow(list, 2);
            assertEquals("249.00", buy(screen).getAmount());
            assertFalse(OnlineAdPrefs.isVip());
        }
    }
}
