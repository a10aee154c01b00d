/*
 * Handles the two choices of a PopupDialog shown over BuyDownloadUPIActivity. Action 0 opens
 * OfferActivity with the HomeGo extra set to true. Any other value returns to MainRiffleActivity
 * as a new task, with the previous task cleared. Both paths close the dialog first and then finish
 * the purchase screen, so it is not left in the back stack.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.OfferActivity;

import app.dialog.PopupDialog;

public final class OfferDialogClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final PopupDialog dialog;
    public final BuyDownloadUPIActivity activity;

    public OfferDialogClickListener(PopupDialog dialog, BuyDownloadUPIActivity ctx, int action) {
        super();

        this.action = action;
        this.dialog = dialog;
        this.activity = ctx;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                Intent intent = new Intent(this.activity.getActivity(), OfferActivity.class).putExtra("HomeGo", true);
                this.activity.startActivity(intent);
                this.activity.finish();
                break;
            }
            default: {
                this.dialog.dismiss();
                Intent intent = new Intent(this.activity.getActivity(), MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                this.activity.finish();
                break;

            }
        }
    }

}
