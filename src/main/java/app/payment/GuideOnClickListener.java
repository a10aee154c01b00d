/*
 * Handles clicks on AppGuideActivity controls, picked by kind: 0 calls onBackPressed, 1 opens
 * GuideClearAppDataActivity, 2 opens GuideCustomerContactActivity, and any other kind shows a
 * popup built from the no_refund_popup layout. The popup's two buttons get
 * GuideDialogClickListener instances, which only dismiss it.
 */
package app.payment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.AppConstants;
import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.ActivityUI.AppGuideActivity;
import com.lanmezo.rideshow.ActivityUI.GuideClearAppDataActivity;
import com.lanmezo.rideshow.ActivityUI.GuideCustomerContactActivity;
import app.dialog.PopupDialog;

public final class GuideOnClickListener implements View.OnClickListener {
    public final int kind;
    public final AppGuideActivity activity;

    public GuideOnClickListener(AppGuideActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.startActivity(new Intent(activity, GuideClearAppDataActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, GuideCustomerContactActivity.class));
                return;
            default:
                activity.getClass();
                final PopupDialog popupDialog = new PopupDialog(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.no_refund_popup, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(R.id.tvDialogDescription);
                // refundPolicyText must not be null, since length() is called on it; when it is
                // empty the description keeps the text the layout inflated with.
                if (AppConstants.refundPolicyText.length() > 0) {
                    textView.setText(AppConstants.refundPolicyText);
                }
                popupDialog.setContentView(inflate);
                // Besides the two buttons, a touch outside the popup also closes it.
                popupDialog.setCanceledOnTouchOutside(true);
                // The kinds 0 and 1 passed here act only as labels; both listeners just dismiss
                // this popup.
                inflate.findViewById(R.id.noTransactionDetailBtn).setOnClickListener(new GuideDialogClickListener(popupDialog, 0));
                inflate.findViewById(R.id.cancelIcon).setOnClickListener(new GuideDialogClickListener(popupDialog, 1));
                popupDialog.show();
                return;
        }
    }
}
