/*
 * Handles clicks on the purchase screen, with one instance per view and kind choosing the action.
 * The actions are going back, closing the terms or cancel dialogs, ticking the terms box, opening
 * the contact or chat screens with a delayed timer cancel, or starting a purchase. Purchases go
 * through OrderTask, which posts the plan to the server with a rePay value. The activity's
 * pendingCount and planId fields carry state between taps and into that task. The payment fail
 * type read from OnlineAdPrefs decides whether a purchase tap reaches the server, the UPI screen
 * or the QR screen.
 */
package app.payment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.ActivityChat;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;
import com.lanmezo.rideshow.ActivityUI.QRCodeRiffleActivity;

import app.data.AppConstants;
import app.data.OnlineAdPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many views, so each view must be wired with the kind whose case in
 * onClick matches its purpose.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a case; any other value acts like 7 and only dismisses the cancel dialog.
     */
    public final int kind;
    public final BuyDownloadWbActivity activity;

    public ActivityClickListener(BuyDownloadWbActivity buyDownloadWbActivity, int kind) {
        this.kind = kind;
        this.activity = buyDownloadWbActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BuyDownloadWbActivity buyDownloadWbActivity = this.activity;
        switch (this.kind) {
            case 0: {
                buyDownloadWbActivity.onBackPressed();
                return;
            }
            case 1: {
                buyDownloadWbActivity.getAlertDialogTerms().dismiss();
                return;
            }
            case 2: {
                buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), (Class<?>) CustomerContactActivity.class));
                // The timer is cancelled 2000 ms later on the looper of the clicking thread, after
                // the contact screen has been started, not at once.
                new Handler().postDelayed(new TimerCancelRunnable(buyDownloadWbActivity, 0), 2000L);
                return;
            }
            case 3: {
                // With the box unticked, a tap ticks it and shows the terms dialog instead of
                // ordering. The order is sent only on a tap with the box already ticked.
                if (!buyDownloadWbActivity.getCvTerms().isChecked()) {
                    buyDownloadWbActivity.getCvTerms().setChecked(true);
                    buyDownloadWbActivity.showTermsDialog(buyDownloadWbActivity.getActivity(), true);
                    return;
                }
                // Resetting pendingCount to 0 here means the next purchase tap in case 6 sends
                // rePay "0" again.
                buyDownloadWbActivity.pendingCount = 0;
                new OrderTask(buyDownloadWbActivity).execute(new String[]{"1"});
                return;
            }
            case 4: {
                buyDownloadWbActivity.getCvTerms().setChecked(true);
                return;
            }
            case 5: {
                new Handler().postDelayed(new TimerCancelRunnable(buyDownloadWbActivity, 1), 2000L);
                buyDownloadWbActivity.startActivity(new Intent(buyDownloadWbActivity.getActivity(), (Class<?>) ActivityChat.class));
                return;
            }
            case 6: {
                buyDownloadWbActivity.getAlertDialogCancel().dismiss();
                // These checks throw if the plan has no time, type or id. Only the id is kept, as
                // planId, which OrderTask sends as plan_id.
                Intrinsics.checkNotNull(buyDownloadWbActivity.getSubscribePlan().getPlanTime());
                Intrinsics.checkNotNull(buyDownloadWbActivity.getSubscribePlan().getType());
                Integer id = buyDownloadWbActivity.getSubscribePlan().getId();
                Intrinsics.checkNotNull(id);
                buyDownloadWbActivity.planId = id;
                // The prefs accessor is called before each static fail-type read, and its result
                // is not used.
                buyDownloadWbActivity.getSharedPrefs();
                // Fail type 3 always goes to the server with alternating rePay values. With
                // pendingCount 0 it sends "0" and sets 1, and the next tap sends "1" and resets to
                // 0, so successive taps send 0, 1, 0, 1.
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
                    // Fail type 0 opens the UPI screen when isLoggingEnabled is set, passing the
                    // plan and selectedPosition and closing this screen; otherwise it alternates
                    // like type 3. Any other fail type opens the QR screen with the plan and keeps
                    // this screen open.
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
                return;
            }
            case 7: {
                buyDownloadWbActivity.getAlertDialogCancel().dismiss();
                return;
            }
            default: {
                buyDownloadWbActivity.getAlertDialogCancel().dismiss();
                return;
            }
        }
    }
}
