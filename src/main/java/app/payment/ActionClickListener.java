/*
 * Routes one click to one of four flows picked by the action code: buying the selected
 * subscription plan, wiping the app cache and relaunching from the splash screen, closing the main
 * screen, or finishing the review screen. Because context and target are typed Object, each flow
 * casts them to its own pair of types. The creator must therefore pass the pair that matches the
 * action, or the click throws ClassCastException. The purchase flow closes the activity's main
 * alert dialog, while the other flows dismiss the PopupDialog they were given.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.QRCodeRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.ReviewActivity;
import com.lanmezo.rideshow.SplashActivity;

import java.io.File;

import app.data.AppConstants;
import app.data.OnlineAdPrefs;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.PopupDialog;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final Object context;
    /**
     * Action 0 expects a Ref.ObjectRef holding the coupon String here, 1 a PopupDialog, 2 a
     * MainRiffleActivity, and any other value a ReviewActivity.
     */
    public final Object target;


    public ActionClickListener(Object context, int action, Object target) {
        super();

        this.action = action;
        this.context = context;
        this.target = target;
    }

    /**
     * Copies the chosen plan's time, type and id onto the activity, then picks the route from
     * OnlineAdPrefs.getPaymentFailType(): 3 hands over to BuyDownloadWbActivity and finishes this
     * screen, 0 starts a UPI payment here, and any other value opens QRCodeRiffleActivity while
     * this screen stays in the back stack.
     */
    private void buyPlan(BuyDownloadUPIActivity bg, Object holder) {
        bg.getAlertDialogmain().dismiss();
        bg.planTime = bg.getSubscribePlan().getPlanTime();
        bg.planType = bg.getSubscribePlan().getType();
        bg.planId = bg.getSubscribePlan().getId();

        // Each static OnlineAdPrefs read in this method comes after a getSharedPrefs() call whose
        // return value is ignored; keep that order when moving branches.
        bg.getSharedPrefs();
        if (OnlineAdPrefs.getPaymentFailType() == 3) {
            Intent intent = new Intent(bg.getActivity(), BuyDownloadWbActivity.class)
                    .putExtra("data", bg.getSubscribePlan())
                    .putExtra("position", bg.position);
            ((BuyDownloadUPIActivity) bg).startActivity(intent);
            ((BuyDownloadUPIActivity) bg).finish();
        } else {
            bg.getSharedPrefs();
            if (OnlineAdPrefs.getPaymentFailType() == 0) {
                // Clicks alternate between coupon sources. With upiPending false and
                // isPremiumChecked true, the next block takes the coupon from the holder and sets
                // upiPending. If isPremiumChecked is set again while upiPending is still true,
                // both are cleared here and the saved upi preference is used instead.
                if (((BuyDownloadUPIActivity) bg).upiPending && AppConstants.isPremiumChecked) {
                    ((BuyDownloadUPIActivity) bg).upiPending = false;
                    AppConstants.isPremiumChecked = false;
                }

                if (AppConstants.isPremiumChecked) {
                    AppConstants.isPremiumChecked = false;
                    ((BuyDownloadUPIActivity) bg).upiPending = true;
                    // A holder with no element makes checkNotNull throw before any payment starts.
                    Object coupon = ((Ref.ObjectRef) holder).element;
                    Intrinsics.checkNotNull(coupon);
                    AppConstants.selectedCoupon = (String) coupon;
                } else {
                    bg.getSharedPrefs();

                    String savedUpi = OnlineAdPrefs.prefs.getString("upi", "");
                    Intrinsics.checkNotNull(savedUpi);
                    AppConstants.selectedCoupon = savedUpi;
                }

                // Plan type and product name are read again from the plan; if either is null,
                // checkNotNull throws before startUpiPayment is reached.
                String selected = AppConstants.selectedCoupon;
                String price = String.valueOf(bg.getSubscribePlan().getPrice());
                Integer type = bg.getSubscribePlan().getType();
                Intrinsics.checkNotNull(type);
                int planType = type.intValue();
                String productName = bg.getSubscribePlan().getProductName();
                Intrinsics.checkNotNull(productName);
                bg.startUpiPayment(selected, planType, price, productName);
            } else {
                Activity current = bg.getActivity();
                Intent intent = new Intent(current, QRCodeRiffleActivity.class).putExtra("data", bg.getSubscribePlan());
                bg.startActivity(intent);
            }
        }
    }

    /**
     * Every step inside the try is best effort: an exception is only printed, and the dialog is
     * dismissed after the try, so it closes on success and on failure.
     */
    private void clearCacheAndRestart(Activity activity, PopupDialog dialog) {

        try {
            File cacheDir = activity.getCacheDir();
            if (cacheDir.isDirectory()) {
                // Children come before their directory, so each directory is already empty when
                // its own delete runs.
                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;

                Intrinsics.checkNotNullParameter(direction, "direction");
                FileTreeWalk walk = FilesKt.walk(cacheDir, direction);
                java.util.Iterator<File> iterator = walk.iterator();

                // Delete every cache entry, deepest entries first.
                deleteLoop:
                while (true) {
                    boolean success = true;

                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        // delete() is evaluated before success, so a failed entry does not stop
                        // later deletions; continue deleteLoop only resets success to true and
                        // keeps the same iterator.
                        if ((file.delete() || !file.exists()) && success) {
                            continue deleteLoop;
                        }
                        success = false;
                    }
                    break;
                }
            }

            new OnlineAdPrefs(activity);
            OnlineAdPrefs.setZipVersion(0);

            Intent intent = new Intent(activity, SplashActivity.class);
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.dismiss();
    }


    private void closeMain(PopupDialog dialog, MainRiffleActivity mainActivity) {
        dialog.dismiss();
        mainActivity.finish();
    }

    private void finishReview(PopupDialog dialog, ReviewActivity reviewActivity) {
        dialog.dismiss();
        Activity current = reviewActivity.getActivity();
        Intent intent = new Intent(current, MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reviewActivity.startActivity(intent);

        // commit() writes synchronously, so the review flag under "DataAgree" is stored before
        // finish() runs; its boolean result is not checked.
        SharedPreferences.Editor editor = reviewActivity.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit();
        editor.putBoolean("review", true);
        editor.commit();
        reviewActivity.finish();
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0, 1 or 2 goes to the review handler, with context as the dialog
        // and target as the ReviewActivity, the reverse of action 1's order.
        switch (this.action) {
            case 0: {
                buyPlan((BuyDownloadUPIActivity) (context), target);
                break;
            }
            case 1: {
                clearCacheAndRestart((Activity) (context), (PopupDialog) (target));
                break;
            }
            case 2: {
                closeMain((PopupDialog) (context), (MainRiffleActivity) (target));
                break;
            }
            default: {
                finishReview((PopupDialog) (context), (ReviewActivity) (target));
                break;
            }

        }

    }


}
