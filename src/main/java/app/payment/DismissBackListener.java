/*
 * Dismisses the given popup dialog, then sends the activity back. Both action values run the same
 * two steps in the same order, so the stored action code does not change behaviour.
 */
package app.payment;

import android.view.View;

import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;

import app.dialog.PopupDialog;

public final class DismissBackListener implements View.OnClickListener {
   public final int action;
   public final PopupDialog dialog;
   public final CustomerContactActivity activity;

   public DismissBackListener(PopupDialog dialog, CustomerContactActivity activity, int action) {
      this.action = action;
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            dialog.dismiss();
            activity.onBackPressed();
            return;
         }
         default: {
            dialog.dismiss();
            activity.onBackPressed();
            return;
         }
      }
   }
}
