package app.payment;

import android.content.DialogInterface;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;

/**
 * Both branches just dismiss the dialog; action 0 only reads a flag that goes unused.
 */
public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    public final int action;


    public DismissClickListener(int action) {
        super();

        this.action = action;
    }

    private void dismissUpiDialog(android.content.DialogInterface dialog, int which) {
        int flag = BuyDownloadUPIActivity.defaultFlag;
        dialog.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                dismissUpiDialog(dialog, which);
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }

}
