package app.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.SplashActivity;

import app.data.CompletionCallback;
import app.startup.StartupHelper;

/**
 * Mode 5: the install-referrer listener of SplashStartupCheck. When the service answers OK, the
 * referrer string is kept in SplashActivity.referrerUrls (sent as "referrer_urls" by
 * SplashConfigTask) and the connection is closed; any other answer leaves it empty.
 */
public final class ContactAction implements InstallReferrerStateListener, CompletionCallback {
    /**
     * The types of source and target depend on mode: StartupHelper and SplashActivity for 5, the
     * tapped View and its Activity for 6.
     */
    public final Object source;
    public final int mode;
    public final Object target;

    public ContactAction(Object source, int mode, Object target) {
        this.source = source;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Other modes and non-OK codes return without touching referrerUrls or the connection.
        if (mode != 5 || responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        StartupHelper helper = (StartupHelper) source;
        try {
            String referrer = helper.client.getInstallReferrer().getInstallReferrer();
            // A null referrer leaves referrerUrls as it was.
            if (referrer != null) {
                ((SplashActivity) target).referrerUrls = referrer;
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged; the connection is still closed below.
            Log.e("InstallReferrer", String.valueOf(e));
        }
        helper.client.endConnection();
    }

    /**
     * No reconnect is tried, so a lost service leaves referrerUrls unchanged.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Mode 6: a tapped row of the Settings screen (source is the row, target the screen), run once
     * the interstitial ad is done: my subscription, help, privacy policy, share, rate. The screens
     * are named by class name, so this start-up class needs none of them to build.
     */
    @Override
    public void onComplete() {
        if (mode != 6) {
            return;
        }
        Activity activity = (Activity) target;
        int id = ((android.view.View) source).getId();
        // The store page link, used both as the shared text and as the rate target.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent;
        if (id == R.id.llSubscription) {
            intent = new Intent().setClassName(activity, "com.lanmezo.rideshow.ActivityUI.MySubscriptions");
        } else if (id == R.id.llHelp) {
            intent = new Intent().setClassName(activity, "com.lanmezo.rideshow.ActivityUI.AppGuideActivity");
        } else if (id == R.id.llPrivacyPolicy) {
            intent = new Intent().setClassName(activity, "com.lanmezo.rideshow.ActivityUI.PrivacyPolicyActivity");
        } else if (id == R.id.llShare) {
            intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, store), "Share");
        } else if (id == R.id.llRate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store));
        } else {
            // Any other row starts nothing.
            return;
        }
        // Caught so that a missing handler, e.g. no app for the store link, only logs.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("Settings", String.valueOf(e));
        }
    }
}
