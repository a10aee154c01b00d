/*
 * Tests the review form against a local BackendServer. Each test starts the server, points
 * AppConstants.reviewUrl at its review path and builds a fresh ReviewActivity; the server is
 * stopped afterwards. Fields are filled through their EditTexts. A screenshot is supplied by
 * calling onActivityResult with request code 2, as the image chooser would. The submit button's
 * outcome is then read from what the server recorded, the dialogs and toasts shown, the DataAgree
 * preferences and the next started activity.
 */
package com.lanmezo.rideshow.ActivityUI;

import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppConstants;
import app.data.AppUtils;
import backend.BackendServer;
import backend.Received;

@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer server;
    private ReviewActivity review;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server, so server.reviews() holds only what that test sent.
        server = SupportTestHelper.startServer();
        // The review POST reaches the test server only through this static URL.
        AppConstants.reviewUrl = server.baseUrl() + BackendServer.PATH_REVIEW;
        review = Robolectric.buildActivity(ReviewActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills all five fields, and only the phone number varies between calls so that a test can try
     * a short one. The UPI id goes into the message field. The first two fields are sent joined as
     * a single name.
     */
    private void fill(String mobile) {
        ((EditText) review.findViewById(R.id.edtName)).setText("Ravi");
        ((EditText) review.findViewById(R.id.edtSubject)).setText("Kumar");
        ((EditText) review.findViewById(R.id.edtEmail)).setText("ravi@example.com");
        ((EditText) review.findViewById(R.id.edtPhone)).setText(mobile);
        ((EditText) review.findViewById(R.id.edtMassage)).setText("ravi@upi");
    }

    @Test
    public void sendsTheReviewThanksAndRemembersIt() throws Exception {
        fill("9876543210");
        // Request code 2 with RESULT_OK hands over the 7-byte file from
        // SupportTestHelper.pickedImage. The screen keeps it as selectedFile.
        review.onActivityResult(2, Activity.RESULT_OK, SupportTestHelper.pickedImage(tmp.getRoot()));
        review.findViewById(R.id.btnUpgrade).performClick();

        // The upload runs off the main thread. waitFor keeps idling the main looper until the
        // thanks dialog with its close button is up, or until its time limit runs out.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        Received sent = server.reviews().get(0);
        // The two name fields arrive as one value joined by a single space.
        assertEquals("Ravi Kumar", sent.field("name"));
        assertEquals("ravi@upi", sent.field("upi_id"));
        assertEquals("9876543210", sent.field("mobile_no"));
        // The image part carries the whole picked file: the 7 bytes that pickedImage wrote.
        assertEquals(7, sent.files.get("image").bytes.length);

        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.btnClose).performClick();
        // Closing the thanks dialog stores the review flag under DataAgree. The last test checks
        // that this flag stays false when nothing is sent.
        assertTrue(review.getSharedPreferences("DataAgree", 0).getBoolean("review", false));
        Intent next = shadowOf(review).getNextStartedActivity();
        assertEquals(MainRiffleActivity.class.getName(), next.getComponent().getClassName());
        // The close button both starts the main screen and finishes this one.
        assertTrue(review.isFinishing());
    }

    @Test
    public void aScreenshotGoneBeforeSendingClosesTheProgressAndSaysTryAgain() throws Exception {
        fill("9876543210");
        review.onActivityResult(2, Activity.RESULT_OK, SupportTestHelper.pickedImage(tmp.getRoot()));
        // The picked file is deleted before submit, so the send fails before any request is made.
        assertTrue(review.selectedFile.delete());
        review.findViewById(R.id.btnUpgrade).performClick();

        // AppUtils.dialog is the shared static progress dialog. It must be closed again when the
        // send cannot start.
        assertFalse(AppUtils.dialog.isShowing());
        assertEquals("Please try again", SupportTestHelper.dialogText(R.id.txtTitle));
        // The pause gives any stray background request time to arrive, so that an empty list
        // really means nothing was posted.
        Thread.sleep(300);
        assertTrue(server.reviews().isEmpty());
    }

    @Test
    public void withoutAScreenshotOrWithAShortNumberNothingIsPosted() throws Exception {
        fill("9876543210");
        // onActivityResult has not been called yet, so no screenshot is selected.
        review.findViewById(R.id.btnUpgrade).performClick();
        assertEquals("please select screenshot", ShadowToast.getTextOfLatestToast());

        // Five digits fall short of the ten-digit minimum even with a screenshot picked.
        fill("98765");
        review.onActivityResult(2, Activity.RESULT_OK, SupportTestHelper.pickedImage(tmp.getRoot()));
        review.findViewById(R.id.btnUpgrade).performClick();
        assertEquals("Please enter your whats app mobile number at least 10 digit", ShadowToast.getTextOfLatestToast());

        Thread.sleep(300);
        assertTrue(server.reviews().isEmpty());
        assertFalse(review.getSharedPreferences("DataAgree", 0).getBoolean("review", false));
    }
}
