/*
 * Click handler for a popup button that closes the popup and then runs the chat screen's back
 * action.
 */
package app.payment;

import android.view.View;


import com.lanmezo.rideshow.ActivityUI.ActivityChat;

import java.util.ArrayList;

import app.dialog.PopupDialog;

final public class  DialogBackListener implements View.OnClickListener {
    public final PopupDialog dialog;
    public final com.lanmezo.rideshow.ActivityUI.ActivityChat activity;
    final public int action;

    public DialogBackListener(PopupDialog popupDialog, ActivityChat activityChat, int i) {
        this.action = i;
        this.dialog = popupDialog;
        this.activity = activityChat;
    }

    @Override
    public final void onClick(View v) {
        // Both action values take identical steps: the popup is dismissed first, then back
        // navigation runs.
        switch (action) {
            case 0:
                dialog.dismiss();
                activity.onBackPressed();
                return;
            default:
                dialog.dismiss();
                activity.onBackPressed();
                return;
        }
    }
}
