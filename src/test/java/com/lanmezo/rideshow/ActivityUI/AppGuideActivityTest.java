/*
 * Robolectric tests drive the help screens: clicks on the guide menu must start the clear-data and
 * contact guides and show the refund text in a dialog, the contact guide's support button must
 * open the contact form, and the privacy screen must show its policy text. Each navigation check
 * reads the next started intent from the Robolectric shadow of the activity that was clicked.
 */
package com.lanmezo.rideshow.ActivityUI;

import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lanmezo.rideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class AppGuideActivityTest {

    /**
     * Takes the oldest queued intent from the activity's shadow and returns its target class name;
     * if the click started nothing, the null intent makes this throw, so each click is followed by
     * exactly one call.
     */
    private static String next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theHelpMenuLeadsToItsGuidesTheRefundPolicyAndTheContactForm() {
        // Set before the guide is built so the refund dialog has known text to compare against.
        AppConstants.refundPolicyText = "No refund once the plan is active.";
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class).setup().get();

        guide.findViewById(R.id.textguide1).performClick();
        assertEquals(GuideClearAppDataActivity.class.getName(), next(guide));
        guide.findViewById(R.id.book1).performClick();
        assertEquals(GuideCustomerContactActivity.class.getName(), next(guide));
        // This item shows a dialog instead of starting an activity, so the check reads the
        // dialog's description view through the shared helper.
        guide.findViewById(R.id.ethereum_connect).performClick();
        assertEquals("No refund once the plan is active.", dialogText(R.id.tvDialogDescription));

        // A separately built contact guide, since clicks on the first screen only queue intents
        // and do not create the started activities.
        GuideCustomerContactActivity contactGuide =
                Robolectric.buildActivity(GuideCustomerContactActivity.class).setup().get();
        contactGuide.findViewById(R.id.btnSupport).performClick();
        assertEquals(CustomerContactActivity.class.getName(), next(contactGuide));
    }

    @Test
    public void thePrivacyPolicyShowsItsText() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        String text = ((TextView) policy.findViewById(R.id.tvPrivacyPolicy)).getText().toString();
        // Only the opening line and one contained line are checked, so other edits to the policy
        // text do not break the test.
        assertTrue(text.startsWith("LEGAL: We collect all video from internet."));
        assertTrue(text.contains("By email: contact@mail.example"));
    }
}
