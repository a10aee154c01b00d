package payment;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;

import app.data.AppConstants;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;
import optionlist.OptionSelectionListener;

/**
 * Small callback / holder whose role is chosen by kind.
 * Kind 0: holds the screen in front (MessagingService.currentActivity, set by
 * BasicActivity.onResume) so that a push message reaching the app in the foreground is shown on it.
 */
public class PaymentCallback implements PaymentStatusListener, OptionSelectionListener {
    /**
     * The kind decides which callbacks act; the others return without doing anything.
     */
    public final int kind;
    public final Object target;

    public PaymentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public PaymentCallback(int kind) {
        this(kind, null);
    }

    /** Kind 0: the activity held. */
    public Object getActivity() {
        // Any kind other than 0 gives null.
        switch (kind) {
            case 0:
                return target;
            default:
                return null;
        }
    }

    /**
     * Kind 1: the UPI payment's result on BuyDownloadUPIActivity. Only a SUCCESS grants the plan
     * (showSuccessDialog); a failure, a pending (SUBMITTED) state or a cancel shows the failure
     * dialog and switches the next attempt to the failover payee (AppConstants.isPremiumChecked).
     */
    @Override
    public void onTransactionCompleted(TransactionDetails details) {
        if (kind != 1) {
            return;
        }
        // Null details count as a failure.
        if (details != null && details.getTransactionStatus() == TransactionStatus.SUCCESS) {
            BuyDownloadUPIActivity.showSuccessDialog((BuyDownloadUPIActivity) target);
        } else {
            paymentFailed();
        }
    }

    @Override
    public void onTransactionCancelled() {
        if (kind == 1) {
            paymentFailed();
        }
    }

    private void paymentFailed() {
        // Set before the dialog shows, so it is already true when the dialog's buttons run.
        AppConstants.isPremiumChecked = true;
        ((BuyDownloadUPIActivity) target).showFailureDialog();
    }

    /** Kind 6: a tap on the player's options row, handed to the player screen (target). */
    @Override
    public void onItemClick(int position) {
        // For kind 6 the target must implement OptionSelectionListener, or this cast fails.
        if (kind == 6) {
            ((OptionSelectionListener) target).onItemClick(position);
        }
    }
}
