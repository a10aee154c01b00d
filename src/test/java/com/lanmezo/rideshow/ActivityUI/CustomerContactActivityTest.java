/*
 * Robolectric tests submit the customer contact form to a local backend server started for each
 * test and check what that server receives. setUp points the support URL at the server and sets
 * preferWeb before building the form, and tearDown stops the server. A complete submission must
 * post one ticket with the form fields and a picked image, then show a reply dialog. An incomplete
 * form must show a toast for its first missing field and post nothing, and a form with the UPI row
 * hidden must still post.
 */
package com.lanmezo.rideshow.ActivityUI;

import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.dialogText;
import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lanmezo.rideshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.AppConstants;
import app.data.AppUtils;
import backend.BackendServer;
import backend.Received;

@RunWith(RobolectricTestRunner.class)
public class CustomerContactActivityTest {
    /**
     * Gives each test its own folder for the picked image file, which is removed after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer server;
    private CustomerContactActivity form;

    @Before
    public void setUp() throws Exception {
        server = SupportTestHelper.startServer();
        // Joins the server's base URL with its support path so the form's submissions reach this
        // test server.
        AppConstants.supportUrl = server.baseUrl() + BackendServer.PATH_SUPPORT;
        // On here; the hidden-UPI test switches it off and rebuilds the form, which then hides the
        // UPI row.
        AppUtils.preferWeb = true;
        form = Robolectric.buildActivity(CustomerContactActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The first value goes into edt_subject and the last into edt_name, and the server's name
     * field is expected to hold the first value. Email, UPI id and message are fixed, so a test
     * only varies names and mobile.
     */
    private void fill(String first, String last, String mobile) {
        ((EditText) form.findViewById(R.id.edt_subject)).setText(first);
        ((EditText) form.findViewById(R.id.edt_name)).setText(last);
        ((EditText) form.findViewById(R.id.edt_email)).setText("ravi@example.com");
        ((EditText) form.findViewById(R.id.edt_mobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.edt_upi_id)).setText("ravi@upi");
        ((EditText) form.findViewById(R.id.edt_message)).setText("Paid but no plan");
    }

    private void submit() {
        form.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void sendsTheTicketWithItsScreenshotAndShowsTheReply() throws Exception {
        fill("Ravi", "Kumar", "9876543210");
        // Returns a picked image as if request code 2 had come back OK; without it the form stops
        // at the screenshot check, as the incomplete-form test shows.
        form.onActivityResult(2, Activity.RESULT_OK, SupportTestHelper.pickedImage(tmp.getRoot()));
        submit();

        // The post completes off the main thread, so the test polls until the reply dialog has
        // body text before reading the server.
        waitFor(() -> dialogText(R.id.text2) != null);
        assertEquals(1, server.tickets().size());
        Received ticket = server.tickets().get(0);
        assertEquals("Ravi", ticket.field("name"));
        assertEquals("ravi@upi", ticket.field("upi_id"));
        assertEquals("9876543210", ticket.field("mobile_no"));
        assertEquals("Paid but no plan", ticket.field("message"));
        // The uploaded image part is expected to be exactly 7 bytes.
        assertEquals(7, ticket.files.get("image").bytes.length);
        assertEquals("Your Request Successfully", dialogText(R.id.text1));
        assertTrue(dialogText(R.id.text2).endsWith("We will reply to ravi@example.com soon."));
    }

    @Test
    public void anIncompleteFormShowsTheCodesErrorAndPostsNothing() throws Exception {
        // Three submissions fix one fault at a time: empty first name, a 5-digit mobile, then no
        // screenshot. Each toast names the next fault, so the form checks name before mobile
        // before image.
        fill("", "Kumar", "9876543210");
        submit();
        assertEquals("Please enter first name", ShadowToast.getTextOfLatestToast());

        fill("Ravi", "Kumar", "98765");
        submit();
        assertEquals("Please enter your whatsapp mobile number at least 10 digit", ShadowToast.getTextOfLatestToast());

        fill("Ravi", "Kumar", "9876543210");
        submit();
        assertEquals("Please select payment successful screenshot", ShadowToast.getTextOfLatestToast());

        // A short pause gives any post started in error time to arrive before both the ticket list
        // and the raw request list are checked.
        Thread.sleep(300);
        assertTrue(server.tickets().isEmpty());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void withTheUpiRowHiddenTheFormStillGoesThrough() throws Exception {
        AppUtils.preferWeb = false;
        // Rebuilt because setUp's form was created while preferWeb was still true.
        form = Robolectric.buildActivity(CustomerContactActivity.class).setup().get();
        assertEquals(android.view.View.GONE, form.findViewById(R.id.ll_upi_id).getVisibility());
        fill("Ravi", "Kumar", "9876543210");
        ((EditText) form.findViewById(R.id.edt_upi_id)).setText("");
        form.onActivityResult(2, Activity.RESULT_OK, SupportTestHelper.pickedImage(tmp.getRoot()));
        submit();

        waitFor(() -> !server.tickets().isEmpty());
        // The server is expected to receive the typed message with extra words appended.
        assertEquals("Paid but no plan token token token", server.tickets().get(0).field("message"));
    }
}
