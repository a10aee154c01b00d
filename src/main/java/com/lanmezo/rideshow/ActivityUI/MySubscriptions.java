/*
 * Shows the user's plan name, product name and expiry text, read through OnlineAdPrefs. onCreate
 * first warns with a non-cancelable dialog when a VPN is active, then binds the three text views.
 * It picks one of two displays from the stored validity string: lifetime-free text for "freepack"
 * or empty validity, or an expiry sentence plus the stored product name. The plan name comes from
 * the "planName" preference in both cases. Each resume reruns the network check.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.data.OnlineAdPrefs;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.lanmezo.rideshow.R;

import kotlin.jvm.internal.Intrinsics;

public final class MySubscriptions extends BasicActivity {
    public TextView expireView;
    public TextView planNameView;
    public TextView productNameView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.subscription_info_ui);
        // The dialog has no buttons and cannot be cancelled, so it stays over the screen; the
        // setup below still runs behind it.
        if (AdsNetworkHelper.isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        }

        TextView nameText = (TextView) findViewById(R.id.tvPlanName);
        // Each checkNotNullParameter throws if the layout lacks that id, before the field is set.
        Intrinsics.checkNotNullParameter(nameText, "<set-?>");
        planNameView = nameText;

        TextView productText = (TextView) findViewById(R.id.tvPlanProductName);
        Intrinsics.checkNotNullParameter(productText, "<set-?>");
        productNameView = productText;

        TextView expireText = (TextView) findViewById(R.id.tvPlanExpire);
        Intrinsics.checkNotNullParameter(expireText, "<set-?>");
        expireView = expireText;

        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(7, this));


        // An OnlineAdPrefs is constructed with this context ahead of the static getValidity and
        // prefs reads below. The instance itself is not kept.
        new OnlineAdPrefs(this);
        String validity = OnlineAdPrefs.getValidity();
        // A null validity throws NullPointerException here.
        Intrinsics.checkNotNull(validity);

        // Example: validity "freepack" or "" shows "Life Time Free" and "Life Time". A value such
        // as a date string goes to the other branch and is appended to the expiry sentence.
        if (validity.equals("freepack") || validity.equals("")) {
            TextView expire = expireView;
            if (expire != null) {
                expire.setText("Life Time Free");
                TextView view = productNameView;
                if (view != null) {
                    view.setText("Life Time");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlanProductName");
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlanExpire");
            }
        } else {
            // Only the expiry text is guarded. An exception there is logged, and the product name
            // below is still set.
            try {
                TextView expire = expireView;
                if (expire != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Your plan is expired on ");
                    sb.append(validity);
                    expire.setText(sb.toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlanExpire");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView product = productNameView;
            if (product != null) {

                SharedPreferences sharedPreferences = OnlineAdPrefs.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // Shows an empty string when the "planProductName" key is missing.
                product.setText(sharedPreferences.getString("planProductName", ""));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlanProductName");
            }
        }


        // Runs after either branch.
        TextView planName = planNameView;
        if (planName != null) {
            SharedPreferences preferences = OnlineAdPrefs.prefs;
            Intrinsics.checkNotNull(preferences);
            planName.setText(preferences.getString("planName", ""));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvPlanName");
        }
    }

    public void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }
}
