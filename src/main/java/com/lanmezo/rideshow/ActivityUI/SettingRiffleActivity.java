/*
 * Builds the settings screen: a version label read from the package info, a contact row shown or
 * hidden by AppConstants.showContact, and an own-ad row. The ad row's visibility follows
 * AppConstants.popupDisplay and OnlineAdPrefs.isVip(), and it is then hidden when the package
 * named in the AppConstants.popupAction JSON is installed. Contact, back and ad clicks go to
 * SettingsOptionListener instances built with this activity, and onclick routes through an
 * interstitial ad call. All of onCreate sits in a try that rethrows any Throwable unchanged
 * through sneakyThrow, so the checked NameNotFoundException from the version lookup can leave it
 * without a throws clause.
 */
package com.lanmezo.rideshow.ActivityUI;

import listener.PromoPageChangeListener;

import app.ads.AdsNetworkHelper;

import app.action.ContactAction;

import app.payment.SettingsOptionListener;

import app.data.AppConstants;

import app.data.OnlineAdPrefs;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRiffleActivity extends BasicActivity {
   public static final int defaultIndex = 0;
   public AppCompatActivity activity;
   public LinearLayout adLayout;
   public LinearLayout contactLayout;
   public AlertDialog notiDialog;
   /**
    * Side padding of the promotion pager in the app-promotion popup, and the page scale range.
    */
   public final int pagerPadding = 140;
   public final float minScale = 0.8F;
   public final float maxScale = 1.0F;
   public final PromoPageChangeListener clickListener = new PromoPageChangeListener(9, this);

   /**
    * Throws UninitializedPropertyAccessException until onCreate assigns activity, so the prefs and
    * ad calls must come after that assignment.
    */
   public final AppCompatActivity getActivity() {
      AppCompatActivity value = this.activity;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      return value;
   }

   public final LinearLayout getAdLayout() {
      LinearLayout value = this.adLayout;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("llmyAd");
      }

      return value;
   }

   public final AlertDialog getNotiDialog() {
      AlertDialog value = this.notiDialog;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialogNoti");
      }

      return value;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(2131558580);
         this.activity = this;
         LinearLayout contactView = (LinearLayout)this.findViewById(2131362207);
         Intrinsics.checkNotNullParameter(contactView, "<set-?>");
         this.contactLayout = contactView;
         ((TextView)this.findViewById(2131362540)).setText("Version " + this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_ACTIVITIES).versionName);
         if (AppConstants.showContact) {
            LinearLayout shownContact = this.contactLayout;
            if (shownContact == null) {
               Intrinsics.throwUninitializedPropertyAccessException("llContact");
            }

            shownContact.setVisibility(View.VISIBLE);
         } else {
            LinearLayout hiddenContact = this.contactLayout;
            if (hiddenContact == null) {
               Intrinsics.throwUninitializedPropertyAccessException("llContact");
            }

            hiddenContact.setVisibility(View.GONE);
         }

         LinearLayout contact = this.contactLayout;
         if (contact == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llContact");
         }

         // The listener is attached whether the row was just shown or hidden.
         contact.setOnClickListener(new SettingsOptionListener(this, 0));
         this.findViewById(2131362173).setOnClickListener(new SettingsOptionListener(this, 1));
         LinearLayout adView = (LinearLayout)this.findViewById(2131362228);
         Intrinsics.checkNotNullParameter(adView, "<set-?>");
         this.adLayout = adView;
         new OnlineAdPrefs(this.getActivity());
         // Cases: popupDisplay 0 shows the ad row for everyone, 1 shows it only when
         // OnlineAdPrefs.isVip() returns true, and any other value, such as 2, hides it.
         int adMode = AppConstants.popupDisplay;
         if (adMode != 0) {
            if (adMode != 1) {
               this.getAdLayout().setVisibility(View.GONE);
            } else if (OnlineAdPrefs.isVip()) {
               this.getAdLayout().setVisibility(View.VISIBLE);
            } else {
               this.getAdLayout().setVisibility(View.GONE);
            }
         } else {
            this.getAdLayout().setVisibility(View.VISIBLE);
         }

         // Hide the own-ad entry when the advertised app is already installed
         try {
            // getString throws JSONException when popupAction is not a JSON object or lacks
            // package_name. The outer catch then logs the message, and the visibility chosen above
            // stays.
            String packageName = new JSONObject(AppConstants.popupAction).getString("package_name");
            Intrinsics.checkNotNull(packageName);
            PackageManager packageManager = this.getPackageManager();
            try {
               // Succeeds only when the named package is installed, and then hides the row even if
               // the popupDisplay branch showed it. A missing package throws
               // NameNotFoundException, which is caught here and leaves visibility unchanged.
               packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
               this.getAdLayout().setVisibility(View.GONE);
            } catch (PackageManager.NameNotFoundException notInstalled) {
               notInstalled.printStackTrace();
            }
         } catch (Exception exception) {
            String message = exception.getMessage();
            // checkNotNull is applied to the message, which may be null for some exceptions.
            Intrinsics.checkNotNull(message);
            Log.e("ErrorOnFireBase", message);
         }

         // Placed after the JSON try, so the click listener is attached even when the lookup
         // fails.
         this.getAdLayout().setOnClickListener(new SettingsOptionListener(this, 2));
      } catch (Throwable thrown) {
         // Writing throw before the call tells the compiler this path ends, although sneakyThrow
         // itself always throws.
         throw sneakyThrow(thrown);
      }
   }

   public final void onclick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The interstitial call receives a ContactAction holding the clicked view and this activity.
      AdsNetworkHelper.showInterstitialAd(this.getActivity(), new ContactAction(view, 6, this));
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no cast check runs and the original throwable,
      // checked or not, propagates as it is.
      throw (T) thrown;
   }
}
