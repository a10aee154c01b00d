/*
 * Guide screen that wires four views from activity_guide to one GuideOnClickListener, told apart
 * by codes 0 to 3: the back arrow, textguide1, book1 and ethereum_connect. onResume calls
 * AdsNetworkHelper.checkNetworkState each time the screen returns to the foreground and ignores
 * the boolean it returns.
 */
package com.lanmezo.rideshow.ActivityUI;

import com.lanmezo.rideshow.R;

import app.ads.AdsNetworkHelper;

import app.payment.GuideOnClickListener;

import android.os.Bundle;
import android.view.View;

public final class AppGuideActivity extends BasicActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        View back = findViewById(R.id.ivback);
        GuideOnClickListener listener = new GuideOnClickListener(this, 0);
        back.setOnClickListener(listener);
        View clearDataGuide = findViewById(R.id.textguide1);
        GuideOnClickListener clearDataListener = new GuideOnClickListener(this, 1);
        clearDataGuide.setOnClickListener(clearDataListener);
        View contactGuide = findViewById(R.id.book1);
        GuideOnClickListener contactListener = new GuideOnClickListener(this, 2);
        contactGuide.setOnClickListener(contactListener);
        View ethereumConnect = findViewById(R.id.ethereum_connect);
        GuideOnClickListener connectListener = new GuideOnClickListener(this, 3);
        ethereumConnect.setOnClickListener(connectListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsNetworkHelper.checkNetworkState(this);
    }
}
