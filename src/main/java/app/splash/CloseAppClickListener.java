package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.lanmezo.rideshow.SplashActivity;

/**
 * Buttons of the start-up gate's alert dialogs: 0 (network without internet) and 1 (no network)
 * close the app; 2 ("Turn Off" developer options) closes it and opens the developer settings.
 */
public final class CloseAppClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int mode;

    public CloseAppClickListener(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finish() only schedules the close, so the settings screen still opens from this activity
        // below.
        activity.finish();
        if (mode == 2) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        }
    }
}
