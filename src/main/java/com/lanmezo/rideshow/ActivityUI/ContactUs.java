/*
 * Fills two text views from static AppConstants fields once, when onCreate runs. Nothing refreshes
 * them later, so values changed afterwards appear only on a new instance.
 */
package com.lanmezo.rideshow.ActivityUI;

import com.lanmezo.rideshow.R;

import app.support.ClickDispatcher;

import app.data.AppConstants;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Confirmation screen showing the user's contact (userName) and email from AppConstants; the back button
 * goes through ClickDispatcher with code 3.
 */
public final class ContactUs extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_contact);
        TextView userName = (TextView) findViewById(R.id.tv_username);
        TextView success = (TextView) findViewById(R.id.successText);
        userName.setText(AppConstants.userName);
        success.setText(AppConstants.email);
        View back = findViewById(R.id.ivback);
        // Code 3 selects this screen's behaviour inside the shared ClickDispatcher; other screens
        // pass 1 and 4.
        ClickDispatcher listener = new ClickDispatcher(3, this);
        back.setOnClickListener(listener);
    }
}
