package app.splash;

import app.dialog.PopupDialog;

import androidx.appcompat.app.AppCompatDialog;

import app.data.AppConstants;
import app.data.OnlineAdPrefs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lanmezo.rideshow.SplashActivity;

// mode selects which dialog button this listener handles
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupDialog dialog;
    public final SplashActivity activity;

    public DialogClickListener(PopupDialog popupDialog, SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.dialog = popupDialog;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        AppCompatDialog baseDialog = this.dialog;
        // The mode selects the button action. 0 retries the config fetch, 1 and 3 finish the
        // activity, 2 re-downloads the zip, 4 opens the store page, 5 proceeds, and any other
        // value finishes. Every branch dismisses the dialog before acting.
        switch (mode) {
            case 0:
                int state0 = SplashActivity.state;
                baseDialog.dismiss();
                splashActivity.fetchRemoteConfig();
                return;
            case 1:
                int state1 = SplashActivity.state;
                baseDialog.dismiss();
                splashActivity.finish();
                break;
            case 2:
                int state2 = SplashActivity.state;
                baseDialog.dismiss();
                // OnlineAdPrefs is constructed so that setZipVersion has prefs to write to.
                new OnlineAdPrefs(splashActivity.getActivity());
                // The stored zip version is reset to 0 before BackgroundTask mode 0 starts the
                // download again.
                OnlineAdPrefs.setZipVersion(0);
                Log.e("DownloadZipTry", "yes " + AppConstants.zipUrl);
                new BackgroundTask(splashActivity, 0).execute(new String[0]);
                return;
            case 3:
                int state3 = SplashActivity.state;
                baseDialog.dismiss();
                splashActivity.finish();
                break;
            case 4:
                int state4 = SplashActivity.state;
                baseDialog.dismiss();
                String packageName = splashActivity.getPackageName();
                try {
                    // The market: URI is tried first. If no activity handles it, the web store URL
                    // is opened instead.
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    // no store app installed, fall back to the web page
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                // The splash activity is finished after either store intent is started.
                splashActivity.finish();
                return;
            case 5:
                int state5 = SplashActivity.state;
                baseDialog.dismiss();
                splashActivity.openNextScreen();
                break;
            default:
                baseDialog.dismiss();
                splashActivity.finish();
                return;
        }
    }
}
