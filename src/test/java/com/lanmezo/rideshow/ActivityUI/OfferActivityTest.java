/*
 * One Robolectric test clicks the offer screen's three buttons and checks each started intent:
 * watch opens a vnd.youtube URI built from AppConstants.guideVideoId, upgrade starts
 * ReviewActivity, and back starts MainRiffleActivity when the screen was started with HomeGo true.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanmezo.rideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.data.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    @Test
    public void watchOpensGuideUpgradeOpensReviewBackGoesHome() {
        AppConstants.guideVideoId = "guide42";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OfferActivity.class).putExtra("HomeGo", true);
        OfferActivity screen = Robolectric.buildActivity(OfferActivity.class, start).setup().get();
        // The shadow queues started intents, and each getNextStartedActivity takes the oldest, so
        // the checks follow click order.
        ShadowActivity shadow = shadowOf(screen);

        screen.findViewById(R.id.btnWatch).performClick();
        assertEquals("vnd.youtube:guide42", shadow.getNextStartedActivity().getDataString());
        screen.findViewById(R.id.btnUpgrade).performClick();
        assertEquals(ReviewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.ivBack).performClick();
        assertEquals(MainRiffleActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
