package app.payment;

import android.view.View;

import com.lanmezo.rideshow.ActivityUI.AppGuideActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.ActivityUI.GuideClearAppDataActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import e.E_2;
import X3.j_2;

/**
 * Dismiss-only click listener for a j_2 dialog; every kind, including unknown ones, ends in
 * dismiss(), and kind only shows which screen created it.
 */
public final class GuideDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final j_2 dialog;

    public GuideDialogClickListener(j_2 popupDialog, int i10) {
        this.kind = i10;
        this.dialog = popupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held as its E_2 supertype, since dismiss is the only call made.
        E_2 baseDialog = this.dialog;
        switch (this.kind) {
            case 0:
                // The value read into this local is never used; only dismiss() has an effect in
                // this branch, as in the other kinds.
                int i10 = AppGuideActivity.DEFAULT_VALUE;
                baseDialog.dismiss();
                return;
            case 1:
                int i11 = AppGuideActivity.DEFAULT_VALUE;
                baseDialog.dismiss();
                return;
            case 2:
                int i12 = BuyDownloadWbActivity.DEFAULT_VALUE;
                baseDialog.dismiss();
                return;
            case 3:
                int i13 = GuideClearAppDataActivity.DEFAULT_VALUE4;
                baseDialog.dismiss();
                return;
            case 4:
                int i14 = MainRiffleActivity.DEFAULT_VALUE;
                baseDialog.dismiss();
                return;
            case 5:
                baseDialog.dismiss();
                return;
            default:
                baseDialog.dismiss();
                return;
        }
    }
}
