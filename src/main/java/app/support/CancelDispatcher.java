/*
 * Reacts to a cancelled dialog according to an integer kind fixed at construction, applied to a
 * target activity. The target must be the activity type that kind expects, or the cast throws
 * ClassCastException when the dialog is cancelled. Kinds 3 and 6 go through the screen's own back
 * handling. Kinds 4 and 5, and every kind not listed, start the main screen as a fresh task and
 * finish the current activity.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanmezo.rideshow.ActivityUI.ActivityChat;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.ReviewActivity;
import com.lanmezo.rideshow.SplashActivity;


public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    /**
     * Selects the branch in onCancel; any value other than 2 through 6, including 0 and 1, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Held as Object so one listener class can serve several unrelated screens; the matching cast
     * happens only inside onCancel.
     */
    public final Object target;

    public CancelDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            // Closes the update dialog, then goes on with the start-up unless the update is
            // mandatory.
            case 2: {
                SplashActivity activity = (SplashActivity) target;
                dialog.dismiss();
                // When the update is mandatory, the dialog closes but the user stays on the splash
                // screen with no further navigation.
                if (!activity.isMandatory) {
                    activity.openNextScreen();
                }
                return;
            }
            case 3:
                ((ActivityChat) target).onBackPressed();
                return;
            case 4: {
                dialog.dismiss();
                BuyDownloadUPIActivity activity = (BuyDownloadUPIActivity) target;
                Activity context = activity.getActivity();
                // CLEAR_TASK together with NEW_TASK empties the current task, so the main screen
                // becomes its only activity and Back from it cannot return to this screen.
                activity.startActivity(new Intent(context, MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                activity.finish();
                return;
            }
            case 5: {
                dialog.dismiss();
                BuyDownloadWbActivity activity = (BuyDownloadWbActivity) target;
                Activity context = activity.getActivity();
                activity.startActivity(new Intent(context, MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                activity.finish();
                return;
            }
            case 6:
                ((CustomerContactActivity) target).onBackPressed();
                return;
            // Covers every kind not matched above, so a wrong kind paired with a non-review target
            // fails here with a ClassCastException.
            default: {
                ReviewActivity activity = (ReviewActivity) target;
                Activity context = activity.getActivity();
                activity.startActivity(new Intent(context, MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Writes to the "DataAgree" preferences that the review prompt was handled; commit
                // writes synchronously, so the flag is stored before finish ends the activity.
                SharedPreferences.Editor editor = activity.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit();
                editor.putBoolean("review", true);
                editor.commit();
                activity.finish();
                return;
            }
        }
    }
}
