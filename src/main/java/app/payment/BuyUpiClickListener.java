/*
 * Handles the buttons and dialogs of BuyDownloadUPIActivity. The action code fixed at construction
 * decides whether a click navigates back, opens the chat or customer-contact screen, ticks or
 * declines the terms, closes a dialog, or tries to start payment. The View argument is passed
 * along to the handlers but none of them reads it.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.ActivityChat;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;

public final class BuyUpiClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final BuyDownloadUPIActivity activity;

    public BuyUpiClickListener(BuyDownloadUPIActivity ctx, int action) {
        super();

        this.action = action;
        this.activity = ctx;
    }

    private void openChat(View view) {
        Intent intent = new Intent(this.activity.getActivity(), ActivityChat.class);
        this.activity.startActivity(intent);
    }

    private void dismissMainDialog(View view) {
        this.activity.getAlertDialogmain().dismiss();
    }

    private void dismissTermsDialog(View view) {
        this.activity.getAlertTerms().dismiss();
    }

    /**
     * Clears termsAccepted and closes the main dialog, not the terms dialog.
     */
    private void declineTerms(View view) {
        this.activity.termsAccepted = false;
        this.activity.getAlertDialogmain().dismiss();
    }

    private void checkTerms(View view) {
        this.activity.getCvTerms().setChecked(true);
    }

    private void openCustomerContact(View view) {
        Intent intent = new Intent(this.activity.getActivity(), CustomerContactActivity.class);
        this.activity.startActivity(intent);
    }

    /**
     * Payment starts only when the terms checkbox is ticked; otherwise the terms dialog is shown
     * with true, where PlanCheckedListener passes false.
     */
    private void proceedToPayment(View view) {
        if (!this.activity.getCvTerms().isChecked()) {
            this.activity.showTermsDialog(this.activity.getActivity(), true);
        } else {
            this.activity.startPayment();
        }
    }

    @Override
    public final void onClick(View view) {
        // Code 0 is back, 1 decline, 2 close main dialog, 3 contact, 4 pay, 5 tick terms, 6 chat;
        // any other value closes the terms dialog.
        switch (this.action) {
            case 0: {
                this.activity.onBackPressed();
                break;
            }
            case 1: {
                this.declineTerms(view);
                break;
            }
            case 2: {
                this.dismissMainDialog(view);
                break;
            }
            case 3: {
                this.openCustomerContact(view);
                break;
            }
            case 4: {
                this.proceedToPayment(view);
                break;
            }
            case 5: {
                this.checkTerms(view);
                break;
            }
            case 6: {
                this.openChat(view);
                break;
            }
            default: {
                this.dismissTermsDialog(view);
                break;
            }
        }

    }

}
