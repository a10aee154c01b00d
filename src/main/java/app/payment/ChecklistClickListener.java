/*
 * Accepts the terms for either purchase screen: it ticks the terms checkbox, closes the terms
 * dialog and, when proceed was set at construction, continues straight into payment. Action 0
 * expects a BuyDownloadUPIActivity; any other value casts the activity to BuyDownloadWbActivity.
 */
package app.payment;

import android.view.View;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ChecklistClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;
    public final boolean proceed;


    public ChecklistClickListener(AppCompatActivity ctx, boolean proceed, int action) {
        super();

        this.action = action;
        this.activity = ctx;
        this.proceed = proceed;
    }

    private void acceptTermsUpi(boolean proceed, BuyDownloadUPIActivity upiActivity) {
        upiActivity.getCvTerms().setChecked(true);
        upiActivity.getAlertTerms().dismiss();
        if (proceed) {
            upiActivity.startPayment();
        }
    }

    private void acceptTermsWb(boolean proceed, BuyDownloadWbActivity wbActivity) {
        wbActivity.getCvTerms().setChecked(true);
        wbActivity.getAlertDialogTerms().dismiss();
        if (proceed) {
            // The Wb path resets the activity's pendingCount before starting OrderTask with "1",
            // whereas the UPI path hands off to startPayment without touching any counter.
            wbActivity.pendingCount = 0;
            (new OrderTask(wbActivity)).execute(new String[]{"1"});
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.acceptTermsUpi(this.proceed, (BuyDownloadUPIActivity) this.activity);
                break;
            }
            default: {
                this.acceptTermsWb(this.proceed, (BuyDownloadWbActivity) this.activity);
                break;
            }
        }
    }

}
