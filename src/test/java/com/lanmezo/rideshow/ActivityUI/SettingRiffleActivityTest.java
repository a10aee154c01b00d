/*
 * Tests the settings screen, which is built after setting three AppConstants statics: showContact,
 * popupDisplay, and a popupAction JSON for the promotion dialog. One test compares the version
 * label with the package info. It then clicks rows and checks the activity each one starts or the
 * dialog it fills. The other test turns the contact flag off with ad mode 1 and checks that both
 * rows are hidden.
 */
package com.lanmezo.rideshow.ActivityUI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lanmezo.rideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SettingRiffleActivityTest {

    /**
     * These statics outlive a test, so every call sets all three before building the screen.
     */
    private static SettingRiffleActivity open(boolean showContact, int adMode) {
        AppConstants.showContact = showContact;
        AppConstants.popupDisplay = adMode;
        // The content field of this JSON is the text the ad row's dialog is expected to show.
        AppConstants.popupAction = "{\"action\":\"1\",\"link\":\"https://example.com/app\",\"bg_image\":\"\","
                + "\"package_name\":\"com.example.other\",\"image\":\"[]\",\"content\":\"Try our other app\"}";
        return Robolectric.buildActivity(SettingRiffleActivity.class).setup().get();
    }

    @Test
    public void showsTheVersionAndItsRowsAndOpensThem() throws Exception {
        SettingRiffleActivity settings = open(true, 0);
        // The expected text is built from the package manager's versionName, so the test follows
        // whatever version the build has.
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertEquals("Version " + version, ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llContact).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llmyAd).getVisibility());

        settings.findViewById(R.id.llContact).performClick();
        assertEquals(ContactUs.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.llmyAd).performClick();
        // notiDialog is the activity field that the ad row click fills. Its content view must show
        // the popupAction content.
        assertEquals("Try our other app",
                ((TextView) settings.notiDialog.findViewById(R.id.Id_content)).getText().toString());
    }

    @Test
    public void theContactRowFollowsTheConfigAndTheVipOnlyAdStaysHiddenWithoutAPlan() {
        // With ad mode 1 and no plan bought, the ad row stays hidden; with mode 0 in the test
        // above, it was shown.
        SettingRiffleActivity settings = open(false, 1);
        assertEquals(View.GONE, settings.findViewById(R.id.llContact).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.llmyAd).getVisibility());
    }
}
