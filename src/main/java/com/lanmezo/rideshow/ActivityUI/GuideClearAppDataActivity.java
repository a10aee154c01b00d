/*
 * Guide screen whose back icon and review button both use GuideClearDataClickListener, told apart
 * by codes 0 and 1. Each resume reruns the network check.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.ads.AdsNetworkHelper;

import app.payment.GuideClearDataClickListener;

import android.os.Bundle;

import com.lanmezo.rideshow.R;

public final class GuideClearAppDataActivity extends BasicActivity {
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cleardata_ui);
        findViewById(R.id.ivBack).setOnClickListener(new GuideClearDataClickListener(this, 0));
        findViewById(R.id.btnReview).setOnClickListener(new GuideClearDataClickListener(this, 1));
    }

    public void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }
}
