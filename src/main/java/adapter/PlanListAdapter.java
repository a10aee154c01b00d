/*
 * Shows the purchase plans as a list, one row each, and highlights the row whose plan has its
 * select flag set. The adapter only reads the flags. A tap reports the row's current position to
 * the listener given to setOnItemClickListener, which changes the flags and refreshes the list, so
 * the highlight moves on the next bind.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmezo.rideshow.Model.BuyPlanModel;
import com.lanmezo.rideshow.R;

import java.util.ArrayList;

import app.payment.AdapterPlanClickListener;

/**
 * The plan list of the purchase screens (BuyDownloadUPIActivity, BuyDownloadWbActivity): one row
 * per BuyPlanModel, the selected one highlighted; a tap hands the row's position to the screen's
 * AdapterPlanClickListener.
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.PlanHolder> {
    public final Activity activity;
    public final ArrayList<BuyPlanModel> plans;
    /**
     * Null until setOnItemClickListener is called, and taps before that are ignored.
     */
    public AdapterPlanClickListener planClickListener;

    public PlanListAdapter(Activity activity, ArrayList<BuyPlanModel> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    public void setOnItemClickListener(AdapterPlanClickListener listener) {
        this.planClickListener = listener;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(activity).inflate(R.layout.item_buy_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        BuyPlanModel plan = plans.get(position);
        holder.name.setText(plan.getName());
        // The price gets a rupee sign and a space, so a price of 99 shows as "₹ 99".
        holder.price.setText("\u20b9 " + plan.getPrice());
        holder.product.setText(plan.getProductName());
        // The selected state and the background both follow the plan's flag, so a recycled row
        // never keeps the previous plan's highlight.
        holder.itemView.setSelected(plan.getSelect());
        holder.itemView.setBackgroundResource(plan.getSelect() ? R.drawable.bg_plan_selected : R.drawable.bg_plan_normal);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, because rows can move
            // after binding; NO_POSITION means the row is no longer bound and the tap is dropped.
            int clickedPosition = holder.getBindingAdapterPosition();
            if (planClickListener != null && clickedPosition != RecyclerView.NO_POSITION) {
                planClickListener.onPlanClick(clickedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public static final class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView product;

        PlanHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvPlanItemName);
            price = view.findViewById(R.id.tvPlanItemPrice);
            product = view.findViewById(R.id.tvPlanItemProduct);
        }
    }
}
