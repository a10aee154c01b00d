/*
 * Applies a tapped plan row to the purchase screen that owns the list. The screen is cast from
 * kind, and its plans are reset so that only the tapped one is selected. The list is then
 * refreshed so the highlight moves, the chosen plan is copied into the screen's fields, and the
 * Buy button is turned on.
 */
package app.payment;

import androidx.appcompat.widget.AppCompatButton;

import com.lanmezo.rideshow.ActivityUI.BuyDownloadUPIActivity;
import com.lanmezo.rideshow.ActivityUI.BuyDownloadWbActivity;
import com.lanmezo.rideshow.Model.BuyPlanModel;

import java.util.ArrayList;

/**
 * A tap on a plan row. Kind 0 serves BuyDownloadUPIActivity and kind 1 BuyDownloadWbActivity
 * (adapter holds that screen): the tapped plan becomes the only selected one and the screen's
 * subscribePlan, with its time, type and id, and the Buy button is enabled.
 */
public final class AdapterPlanClickListener {
    public final int kind;
    public final Object adapter;

    public AdapterPlanClickListener(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public void onPlanClick(int position) {
        switch (kind) {
            case 0: {
                BuyDownloadUPIActivity activity = (BuyDownloadUPIActivity) adapter;
                // Example: plans A, B and C with A selected and a tap on 2; all three are cleared,
                // then C is set.
                BuyPlanModel plan = select(activity.getPlans(), position);
                // Refreshing after select lets the rebind redraw every row from the new flags.
                activity.getAdapterCinemaMyPlan().notifyDataSetChanged();
                activity.subscribePlan = plan;
                activity.planTime = plan.getPlanTime();
                activity.planType = plan.getType();
                activity.planId = plan.getId();
                activity.position = position;
                enable(activity.getBtnBuyPlan());
                break;
            }
            case 1: {
                BuyDownloadWbActivity activity = (BuyDownloadWbActivity) adapter;
                BuyPlanModel plan = select(activity.getPlanList(), position);
                activity.getAdapterCinemaMyPlan().notifyDataSetChanged();
                activity.subscribePlan = plan;
                // This screen keeps only the plan and its id, not its time or type.
                activity.planId = plan.getId();
                activity.selectedPosition = position;
                enable(activity.getBtnBuyPlan());
                break;
            }
            default:
                break;
        }
    }

    /**
     * A position outside the list throws from get after every flag has already been cleared.
     */
    private static BuyPlanModel select(ArrayList<BuyPlanModel> plans, int position) {
        for (BuyPlanModel plan : plans) {
            plan.setSelect(false);
        }
        BuyPlanModel plan = plans.get(position);
        plan.setSelect(true);
        return plan;
    }

    /**
     * Alpha, clickable and enabled are all restored, so the button both looks and acts active.
     */
    private static void enable(AppCompatButton button) {
        button.setAlpha(1f);
        button.setClickable(true);
        button.setEnabled(true);
    }
}
