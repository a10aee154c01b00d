/*
 * Feeds Firebase data messages into the app through FirebaseMessaging.deliver and checks what
 * MessagingService does with them. appInFront sets the one process that ActivityManager reports,
 * as either foreground or cached. In front, with a BasicActivity open, a message becomes that
 * screen's alert dialog. In the background, it becomes a posted notification whose tap opens
 * SplashActivity with the type. The notification_type value also decides whether
 * AppConstants.isTrialActive is raised, so setUp clears that flag and the service's static
 * currentActivity and lastMessage before each test.
 */
package com.lanmezo.rideshow.ExtraClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanmezo.rideshow.ActivityUI.BasicActivity;
import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.data.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConstants.isTrialActive = false;
        // These statics outlive a test, so they are cleared here.
        MessagingService.currentActivity = null;
        MessagingService.lastMessage = null;
    }

    /**
     * Builds the data payload with the given type and a fixed title, body, button name and URL.
     * noti_images is left empty.
     */
    private static Map<String, String> message(String type) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", type);
        data.put("noti_title", "New season");
        data.put("noti_body", "Episode 5 is out");
        data.put("noti_button_name", "Watch now");
        data.put("noti_url", "https://example.invalid/show/5");
        data.put("noti_images", "");
        return data;
    }

    /**
     * The foreground check reads the ActivityManager process list. A single entry for this
     * package, set to foreground or cached importance, picks the branch.
     */
    private void appInFront(boolean front) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        info.uid = app.getApplicationInfo().uid;
        info.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(info));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void messageWithScreenInFrontShowsDialogWhoseButtonOpensTheUrl() throws Exception {
        // The screen is built first so that it is the open activity when the message arrives.
        BasicActivity screen = Robolectric.buildActivity(BasicActivity.class).setup().get();
        appInFront(true);

        FirebaseMessaging.deliver(app, message("2"));
        // The dialog is shown through the main looper, so the looper must run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.getAlertDialog().isShowing());
        View root = screen.getAlertDialog().findViewById(R.id.tvTitle).getRootView();
        assertEquals("New season", text(root, R.id.tvTitle));
        assertEquals("Episode 5 is out", text(root, R.id.tvBody));
        assertEquals("Watch now", text(root, R.id.tvButton));
        // Type 2 shows the image view and hides the animation view; type 1 in messageTypes does
        // the reverse.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivImage).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.lottieView).getVisibility());

        // The action button starts an ACTION_VIEW on the message URL from the application context,
        // and for type 2 leaves the trial flag down.
        root.findViewById(R.id.btnAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.invalid/show/5", opened.getDataString());
        assertFalse(AppConstants.isTrialActive);

        root.findViewById(R.id.ivClose).performClick();
        assertFalse(screen.getAlertDialog().isShowing());
    }

    @Test
    public void messageInBackgroundPostsNotificationThatOpensSplashWithType() throws Exception {
        appInFront(false);

        // No looper run is needed: the notification is posted by the time deliver returns.
        FirebaseMessaging.deliver(app, message("4"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New season", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Episode 5 is out", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The type string "4" arrives as the int extra nType; the default of 0 would show that the
        // extra is missing.
        assertEquals(4, tap.getIntExtra("nType", 0));
        assertNotNull(MessagingService.lastMessage);
        // The type is also saved under NotificationShare, and type 4 raises isTrialActive.
        assertEquals("4", app.getSharedPreferences("NotificationShare", 0).getString("type", ""));
        assertTrue(AppConstants.isTrialActive);
    }

    @Test
    public void messageTypes() throws Exception {
        // Background: only types 1 and 4 ask for the plan re-check.
        appInFront(false);
        FirebaseMessaging.deliver(app, message("2"));
        assertFalse(AppConstants.isTrialActive);
        FirebaseMessaging.deliver(app, message("1"));
        assertTrue(AppConstants.isTrialActive);

        // In front, type 1 shows the animation in place of the image.
        AppConstants.isTrialActive = false;
        BasicActivity screen = Robolectric.buildActivity(BasicActivity.class).setup().get();
        appInFront(true);
        // In front with type 1, the dialog swaps which media view is visible.
        FirebaseMessaging.deliver(app, message("1"));
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getAlertDialog().findViewById(R.id.tvTitle).getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.lottieView).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ivImage).getVisibility());
    }
}
