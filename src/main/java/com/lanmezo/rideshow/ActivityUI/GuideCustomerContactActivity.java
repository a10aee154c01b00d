/*
 * Customer contact guide screen: back icon and support button share GuideContactClickListener,
 * told apart by codes 0 and 1. The network check runs again on each resume.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.ads.AdsNetworkHelper;

import app.payment.GuideContactClickListener;

import android.os.Bundle;

import com.lanmezo.rideshow.R;

public final class GuideCustomerContactActivity extends BasicActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_customer_contact_ui);
        findViewById(R.id.ivBack).setOnClickListener(new GuideContactClickListener(this, 0));
        findViewById(R.id.btnSupport).setOnClickListener(new GuideContactClickListener(this, 1));
    }

    public void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }
}
