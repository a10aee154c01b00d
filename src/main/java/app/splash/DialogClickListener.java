/*
 * Routes clicks on the splash screen's popup dialog buttons. Every mode first dismisses the
 * dialog, then does one of several things: retry the remote config fetch, close the activity,
 * reset the stored zip version and start a background task, open the app's store listing and
 * close, or move on to the next screen.
 */
package app.splash;

import app.dialog.PopupDialog;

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
    /**
     * Set once at construction. StartupTaskListener passes 0 for its error dialog's retry button
     * and 1 for its cancel button. Any value outside 0 to 5 takes the default branch, which closes
     * the activity just as 1 and 3 do.
     */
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
        switch (mode) {
            case 0:
                dialog.dismiss();
                activity.fetchRemoteConfig();
                return;
            case 1:
                dialog.dismiss();
                activity.finish();
                break;
            case 2:
                dialog.dismiss();
                // The instance is discarded. It is built only so its constructor runs before the
                // static setZipVersion call.
                new OnlineAdPrefs(activity.getActivity());
                // The stored zip version goes back to 0 before BackgroundTask starts in mode 0
                // with an empty argument array.
                OnlineAdPrefs.setZipVersion(0);
                Log.e("DownloadZipTry", "yes " + AppConstants.zipUrl);
                new BackgroundTask(activity, 0).execute(new String[0]);
                return;
            case 3:
                dialog.dismiss();
                activity.finish();
                break;
            case 4:
                dialog.dismiss();
                String packageName = activity.getPackageName();
                try {
                    // The market scheme opens the store app on this package's own listing. If no
                    // activity can handle it, the catch opens the same id over https instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    // no store app installed, fall back to the web page
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                // Reached once either launch succeeds, so the splash closes after the store
                // listing or browser opens.
                activity.finish();
                return;
            case 5:
                dialog.dismiss();
                activity.openNextScreen();
                break;
            default:
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
