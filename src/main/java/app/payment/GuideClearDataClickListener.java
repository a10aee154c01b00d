/*
 * Handles clicks on the clear-data guide screen: kind 0 runs the activity's back handling, and any
 * other kind opens a popup asking to confirm clearing caches. The popup's close icon gets a dialog
 * listener of kind 3 and its OK text an action listener of kind 1, built with the activity and the
 * same popup.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmezo.rideshow.ActivityUI.GuideClearAppDataActivity;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.PopupDialog;

public final class  GuideClearDataClickListener implements View.OnClickListener {

   @Override
   public void onClick(View view) {

        switch (kind){

            case 0:{
                activity.onBackPressed();
                return;
            }
            default: {
                PopupDialog dialog = new PopupDialog(activity);
                View content = LayoutInflater.from(activity).inflate(2131558609, null);

                // Kotlin-style check that inflate did not return null before the view is used.
                Intrinsics.checkNotNullExpressionValue(content, "inflate(...)");
                dialog.setContentView(content);
                ImageView closeButton = (ImageView)content.findViewById(2131362178);
                TextView messageView = (TextView)content.findViewById(2131362516);
                TextView confirmView = (TextView)content.findViewById(2131362537);
                messageView.setText("Are you soure you want clear caches ?");
                confirmView.setText("OK");
                closeButton.setOnClickListener(new GuideDialogClickListener(dialog, 3));
                // This looks up the same view as confirmView, so the OK text is what carries the
                // confirm action.
                content.findViewById(2131362537).setOnClickListener(new ActionClickListener(activity, 1, dialog));
                dialog.show();
                return;
            }


        }

   }

    public GuideClearDataClickListener(GuideClearAppDataActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;



    }

    public final GuideClearAppDataActivity activity;

    public final int kind;





}
