/*
 * Handles clicks in popup dialogs over the purchase screen, with kind choosing one of three
 * actions. Kind 0 restarts the main screen as a fresh task, kind 1 retries the purchase, and any
 * other kind goes to the offer screen and closes the current one. The retry repeats the routing of
 * ActivityClickListener kind 6: it stores the plan id, then, by payment fail type, either sends an
 * OrderTask whose rePay alternates via pendingCount or opens the UPI or QR screen.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.OfferActivity;
import com.lanmezo.rideshow.ActivityUI.QRCodeRiffleActivity;

import androidx.appcompat.app.AppCompatDialog;
import app.data.AppConstants;
import app.data.OnlineAdPrefs;
import app.dialog.PopupDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupDialog dialog;
    public final BuyDownloadWbActivity activity;

    public DialogClickListener(PopupDialog popupDialog, BuyDownloadWbActivity buyDownloadWbActivity, int kind) {
        this.kind = kind;
        this.dialog = popupDialog;
        this.activity = buyDownloadWbActivity;
    }

    /**
     * This two-argument form fixes kind 1, the retry path used by the try-again button that
     * OrderTask builds.
     */
    public DialogClickListener(BuyDownloadWbActivity buyDownloadWbActivity, PopupDialog popupDialog) {
        this.kind = 1;
        this.activity = buyDownloadWbActivity;
        this.dialog = popupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BuyDownloadWbActivity buyDownloadWbActivity = this.activity;
        // PopupDialog is used through its AppCompatDialog type, and every case dismisses it.
        AppCompatDialog popupDialog = this.dialog;
        switch (this.kind) {
            case 0: {
                popupDialog.dismiss();
                // The three flags clear the existing task so the main screen starts as the only
                // activity, and finish() closes this one as well.
                buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), (Class<?>) MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                buyDownloadWbActivity.finish();
                return;
            }
            case 1: {
                // These checks throw if the plan lacks a time, type or id; the id becomes planId
                // for the OrderTask plan_id field.
                Intrinsics.checkNotNull(buyDownloadWbActivity.getSubscribePlan().getPlanTime());
                Intrinsics.checkNotNull(buyDownloadWbActivity.getSubscribePlan().getType());
                Integer id = buyDownloadWbActivity.getSubscribePlan().getId();
                Intrinsics.checkNotNull(id);
                buyDownloadWbActivity.planId = id;
                buyDownloadWbActivity.getSharedPrefs();
                // Fail type 3 alternates rePay "0" and "1" through pendingCount. Fail type 0 does
                // the same unless isLoggingEnabled sends the user to the UPI screen, and other
                // types open the QR screen.
                if (OnlineAdPrefs.getPaymentFailType() == 3) {
                    if (buyDownloadWbActivity.pendingCount == 0) {
                        buyDownloadWbActivity.pendingCount = 1;
                        new OrderTask(buyDownloadWbActivity).execute(new String[]{"0"});
                    } else {
                        buyDownloadWbActivity.pendingCount = 0;
                        new OrderTask(buyDownloadWbActivity).execute(new String[]{"1"});
                    }
                } else {
                    buyDownloadWbActivity.getSharedPrefs();
                    if (OnlineAdPrefs.getPaymentFailType() == 0) {
                        if (AppConstants.isLoggingEnabled) {
                            buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), (Class<?>) BuyDownloadUPIActivity.class).putExtra("data", buyDownloadWbActivity.getSubscribePlan()).putExtra("position", buyDownloadWbActivity.selectedPosition));
                            buyDownloadWbActivity.finish();
                        } else if (buyDownloadWbActivity.pendingCount == 0) {
                            buyDownloadWbActivity.pendingCount = 1;
                            new OrderTask(buyDownloadWbActivity).execute(new String[]{"0"});
                        } else {
                            buyDownloadWbActivity.pendingCount = 0;
                            new OrderTask(buyDownloadWbActivity).execute(new String[]{"1"});
                        }
                    } else {
                        buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), (Class<?>) QRCodeRiffleActivity.class).putExtra("data", buyDownloadWbActivity.getSubscribePlan()));
                    }
                }
                // Dismissal comes after the routing, so it still runs when the UPI branch has
                // already finished the activity.
                popupDialog.dismiss();
                return;
            }
            default: {
                popupDialog.dismiss();
                // The offer screen receives HomeGo true, and then this screen finishes.
                buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), (Class<?>) OfferActivity.class).putExtra("HomeGo", true));
                buyDownloadWbActivity.finish();
                return;
            }
        }
    }
}
