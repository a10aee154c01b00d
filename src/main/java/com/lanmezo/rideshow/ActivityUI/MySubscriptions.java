package com.lanmezo.rideshow.ActivityUI;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.data.OnlineAdPrefs;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.lanmezo.rideshow.R;

import r6.g_2;

/**
 * Shows the stored subscription details: plan name, product name and expiry text.
 */
public final class MySubscriptions extends BasicActivity {
    public TextView expireView;
    public TextView planNameView;
    public TextView productNameView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.subscription_info_ui);
        // The VPN warning dialog cannot be cancelled, and nothing here dismisses it, so it stays
        // on screen over the rest of the page.
        if (AdsNetworkHelper.isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        }

        TextView nameText = (TextView) findViewById(R.id.tvPlanName);
        g_2.f(nameText, "<set-?>");
        planNameView = nameText;

        TextView productText = (TextView) findViewById(R.id.tvPlanProductName);
        g_2.f(productText, "<set-?>");
        productNameView = productText;

        TextView expireText = (TextView) findViewById(R.id.tvPlanExpire);
        g_2.f(expireText, "<set-?>");
        expireView = expireText;

        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(7, this));


        // The prefs object is built before the static getValidity call and the static prefs field
        // are read.
        new OnlineAdPrefs(this);
        String validity = OnlineAdPrefs.getValidity();
        g_2.c(validity);

        // Both "freepack" and an empty validity count as a lifetime free plan. Any other value is
        // shown as the expiry date.
        if (validity.equals("freepack") || validity.equals("")) {
            TextView expire = expireView;
            if (expire != null) {
                expire.setText("Life Time Free");
                TextView view = productNameView;
                if (view != null) {
                    view.setText("Life Time");
                } else {
                    g_2.m("tvPlanProductName");
                }

            } else {
                g_2.m("tvPlanExpire");
            }
        } else {
            try {
                TextView expire = expireView;
                if (expire != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Your plan is expired on ");
                    sb.append(validity);
                    expire.setText(sb.toString());
                } else {
                    g_2.m("tvPlanExpire");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The product name is read from preferences only for a dated plan; the free branch
            // sets a fixed label instead.
            TextView product = productNameView;
            if (product != null) {

                SharedPreferences sharedPreferences = OnlineAdPrefs.prefs;
                g_2.c(sharedPreferences);
                product.setText(sharedPreferences.getString("planProductName", ""));
            } else {
                g_2.m("tvPlanProductName");
            }
        }


        // The plan name is filled in on both branches, with an empty default when nothing is
        // stored.
        TextView planName = planNameView;
        if (planName != null) {
            SharedPreferences preferences = OnlineAdPrefs.prefs;
            g_2.c(preferences);
            planName.setText(preferences.getString("planName", ""));
        } else {
            g_2.m("tvPlanName");
        }
    }

    public void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }
}
