/*
 * Reacts to a compound button changing state on either purchase screen by opening that screen's
 * terms dialog, passing false as its second argument. The dialog appears only when the button
 * becomes checked and no BuyPlanModel was supplied. Unchecking, or a listener built with a model,
 * does nothing. Action 0 casts the activity to BuyDownloadUPIActivity, and any other value casts
 * it to BuyDownloadWbActivity.
 */
package app.payment;

import android.widget.CompoundButton;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.Model.BuyPlanModel;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlanCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final BuyPlanModel model;
    public final AppCompatActivity activity;


    public PlanCheckedListener(BuyPlanModel model, AppCompatActivity ctx, int action) {
        super();

        this.action = action;
        this.model = model;
        this.activity = ctx;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (this.action) {
            case 0: {
                // Throws for a null button; the button is not used otherwise.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (b && this.model == null) {
                    final BuyDownloadUPIActivity buyDownloadUPIActivity = (BuyDownloadUPIActivity) activity;
                    buyDownloadUPIActivity.showTermsDialog(buyDownloadUPIActivity.getActivity(), false);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (b && this.model == null) {
                    final BuyDownloadWbActivity buyDownloadWbActivity = (BuyDownloadWbActivity) activity;
                    buyDownloadWbActivity.showTermsDialog(buyDownloadWbActivity.getActivity(), false);
                }
                break;
            }

        }
    }
}
