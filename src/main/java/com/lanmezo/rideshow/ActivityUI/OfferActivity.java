/*
 * Offer screen whose back icon, watch button and upgrade button all use OfferClickListener, with
 * codes 0, 1 and 2. The network check runs at creation and again on every resume. Back behaves
 * specially when the screen was launched with the "HomeGo" extra.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.ads.AdsNetworkHelper;

import payment.OfferClickListener;

import android.content.Intent;
import android.os.Bundle;

import com.lanmezo.rideshow.R;

public final class OfferActivity extends BasicActivity {

    public void onBackPressed() {
        // When opened with "HomeGo", back returns to a fresh main screen instead of the previous
        // one, and the old task stack is cleared.
        if (getIntent().getBooleanExtra("HomeGo", false)) {
            startActivity(new Intent(this, MainRiffleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_new_reward_ui);
        // onResume follows onCreate on first display, so the check runs twice at startup.
        AdsNetworkHelper.checkNetworkState(this);
        findViewById(R.id.ivBack).setOnClickListener(new OfferClickListener(this, 0));
        findViewById(R.id.btnWatch).setOnClickListener(new OfferClickListener(this, 1));
        findViewById(R.id.btnUpgrade).setOnClickListener(new OfferClickListener(this, 2));
    }

    public void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }
}
