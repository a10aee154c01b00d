/*
 * Handles clicks on the contact guide screen: kind 0 runs the activity's back handling, and any
 * other kind starts CustomerContactActivity from it.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.CustomerContactActivity;
import com.lanmezo.rideshow.ActivityUI.GuideCustomerContactActivity;

public final class  GuideContactClickListener implements View.OnClickListener {

   @Override
   public void onClick(View view) {

       switch (kind){

           case 0:{
               activity.onBackPressed();
               return;
           }
           default: {
               // The guide activity is not finished here; the contact screen is started over it
               // with a plain intent.
               Intent intent = new Intent(activity, CustomerContactActivity.class);
               activity.startActivity(intent);
               return;
           }


       }

   }

    public GuideContactClickListener(GuideCustomerContactActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;



    }

    public final GuideCustomerContactActivity activity;

    public final int kind;





}
