/*
 * Dispatches clicks from the main screen by kind: kinds 0, 3, 7, 9, 10, 11, 13 and any unlisted
 * kind start another screen from the main activity, 1 and 2 hand off to AppUtils and the
 * notification dialog, 4 dismisses the notification alert, and 5 and 6 answer the terms alert.
 * Kind 5 also records agreement, loads home data and may ask for user details, while kind 8 resets
 * a stored version and restarts from the splash screen.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanmezo.rideshow.ActivityUI.AllNewReleaseActivity;
import com.lanmezo.rideshow.ActivityUI.GenreRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.MoviesRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.OfferActivity;
import com.lanmezo.rideshow.ActivityUI.SearchRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.SettingRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.WebSeriesRiffleActivity;
import com.lanmezo.rideshow.SplashActivity;

import app.data.AppConstants;
import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One listener per button on the main screen; kind picks the action, and any kind above 11 opens
 * the genre screen like 11, except 13, which opens search.
 */
public final class  MainRiffleClickListener implements View.OnClickListener {

   @Override
   public void onClick(View view) {

       switch (kind){

           case 0:{
               activity.startActivity(new Intent(activity.getActivity(), OfferActivity.class));
               return;
           }
           case 1:{
               AppUtils.performAction(activity.getActivity());
               return;
           }
           case 2:{
               activity.showNotificationDialog(activity.getActivity());
               return;
           }
           case 3:{
               // The main screen's newReleaseData list is placed in the static
               // AppConstants.couponList field before the release screen starts; nothing is put in
               // the Intent.
               ArrayList releases = activity.newReleaseData;
               AppConstants.couponList = releases;
               activity.startActivity(new Intent(activity.getActivity(), AllNewReleaseActivity.class));
               return;
           }
           case 4:{
               activity.getNotificationAlert().dismiss();
               return;
           }
           case 5:{
               // commit() writes synchronously, so the agreement flag is stored before the alert
               // closes and home data loads.
               SharedPreferences.Editor editor = activity.getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit();
               editor.putBoolean("show", true);
               editor.commit();
               activity.getTermAlert().dismiss();
               activity.loadHomeData();
               new OnlineAdPrefs(activity.getActivity());
               // Only VIP users whose isInvoice flag is true, which is also the default when
               // unset, go on to the user-info check.
               if (!OnlineAdPrefs.isVip()) {
                   return;
               }

               SharedPreferences invoicePrefs = OnlineAdPrefs.prefs;
               Intrinsics.checkNotNull(invoicePrefs);
               if (!invoicePrefs.getBoolean("isInvoice", true)) {
                   return;
               }

               SharedPreferences namePrefs = OnlineAdPrefs.prefs;
               Intrinsics.checkNotNull(namePrefs);
               String userName = namePrefs.getString("userName", "");
               SharedPreferences emailPrefs = OnlineAdPrefs.prefs;
               Intrinsics.checkNotNull(emailPrefs);
               String userEmail = emailPrefs.getString("userEmail", "");
               SharedPreferences mobilePrefs = OnlineAdPrefs.prefs;
               Intrinsics.checkNotNull(mobilePrefs);
               String userMobile = mobilePrefs.getString("userMobile", "");
               // Missing values default to empty, so the dialog opens when any of name, email or
               // mobile is empty; for example name and email set but mobile blank still opens it.
               if (!kotlin.text.StringsKt.equals(userName, "", false) && !kotlin.text.StringsKt.equals(userEmail, "", false) && !kotlin.text.StringsKt.equals(userMobile, "", false)) {
                   return;
               }

               activity.showUserInfoDialog(activity.getActivity());
               return;
           }
           case 6:{
               // The refusal path closes the terms alert and finishes the main activity without
               // loading home data.
               activity.getTermAlert().dismiss();
               activity.finish();
               return;
           }
           case 7:{
               activity.startActivity(new Intent(activity.getActivity(), SettingRiffleActivity.class));
               return;
           }
           case 8:{
               new OnlineAdPrefs(activity.getActivity());
               // The stored zip version is set to 0 before restarting; CLEAR_TASK with NEW_TASK
               // clears the existing task so the splash screen starts at the root of a fresh one.
               OnlineAdPrefs.setZipVersion(0);
               Intent restart = new Intent(activity.getActivity(), SplashActivity.class)
                       .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               activity.startActivity(restart);
               activity.getActivity().finish();
               return;
           }
           case 9:{
               activity.startActivity(new Intent(activity.getActivity(), MoviesRiffleActivity.class));
               return;
           }
           case 10:{
               activity.startActivity(new Intent(activity.getActivity(), WebSeriesRiffleActivity.class));
               return;
           }
           case 11:{
               activity.startActivity(new Intent(activity.getActivity(), GenreRiffleActivity.class));
               return;
           }
           // 13 needs its own case because the default branch would send it to the genre screen;
           // 12 has no case and does go there.
           case 13:{
               activity.startActivity(new Intent(activity.getActivity(), SearchRiffleActivity.class));
               return;
           }
           default: {
               activity.startActivity(new Intent(activity.getActivity(), GenreRiffleActivity.class));
               return;
           }


       }

   }

    public MainRiffleClickListener(MainRiffleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;



    }

    public final MainRiffleActivity activity;

    public final int kind;





}
