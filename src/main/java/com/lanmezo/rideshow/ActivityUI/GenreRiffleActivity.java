/*
 * Shows AppConstants.pendingPurchases in a grid titled OTT SHOW, reusing the search-list layout
 * with its search field hidden. onCreate picks the column count from AppUtils.preferWeb and
 * attaches a ContentAdapter in mode 1 only when AdsNetworkHelper reports a network; otherwise it
 * reveals the empty-state text. Unlike AllNewReleaseActivity, it hands the static list to the
 * adapter with no copy taken here. Search changes go to TextWatcherListener code 1 and the back
 * arrow to ClickDispatcher code 4.
 */
package com.lanmezo.rideshow.ActivityUI;

import com.lanmezo.rideshow.R;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.payment.TextWatcherListener;

import app.data.AppConstants;
import app.data.AppUtils;

import adapter.ContentAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GenreRiffleActivity extends BasicActivity {
    public static final int DEFAULT_ORDER = 0;

    /**
     * Set in onCreate and only null-checked before the grid and adapter are built; the grid
     * managers take this directly as context.
     */
    public Activity activity;
    public ContentAdapter adapter;
    public EditText searchInput;
    public RecyclerView videoList;
    public TextView titleView;
    public TextView errorView;

    /**
     * Throws UninitializedPropertyAccessException until onCreate binds the search field.
     */
    public final EditText getSearchInput() {
        EditText edt = this.searchInput;
        if (edt != null) {
            return edt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
        return null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (getSearchInput().getVisibility() == View.VISIBLE && getSearchInput().getText().toString().length() > 0) {
            getSearchInput().setText("");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchlist_video);
        this.activity = this;
        // The back image is only checked for null; its listener is attached later through a fresh
        // lookup.
        ImageView backImage = (ImageView) findViewById(R.id.ivback);
        Intrinsics.checkNotNullParameter(backImage, "<set-?>");
        TextView titleText = (TextView) findViewById(R.id.text1);
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        this.titleView = titleText;
        RecyclerView listView = (RecyclerView) findViewById(R.id.rc_searchlist);
        Intrinsics.checkNotNullParameter(listView, "<set-?>");
        this.videoList = listView;
        TextView errorText = (TextView) findViewById(R.id.text_empty);
        Intrinsics.checkNotNullParameter(errorText, "<set-?>");
        this.errorView = errorText;
        EditText searchText = (EditText) findViewById(R.id.tedSearch);
        Intrinsics.checkNotNullParameter(searchText, "<set-?>");
        this.searchInput = searchText;
        // Hidden right after binding; the text watcher is still attached at the end of onCreate.
        getSearchInput().setVisibility(View.GONE);
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText("OTT SHOW");
            // Three columns when the flag is set, two otherwise
            if (AppUtils.preferWeb) {
                // Example: with preferWeb true the grid has 3 spans, so 7 items fill rows of 3, 3
                // and 1. With false it has 2 spans, giving rows of 2, 2, 2 and 1.
                RecyclerView recycler = this.videoList;
                if (recycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
                    throw null;
                }
                // The activity check only guards; both branches build the manager with this as
                // context.
                if (this.activity != null) {
                    recycler.setLayoutManager(new GridLayoutManager(this, 3));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                RecyclerView recyclerView = this.videoList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
                    throw null;
                }
                Activity hostActivity = this.activity;
                if (hostActivity != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            Activity networkContext = this.activity;
            if (networkContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Checked once, at creation: true attaches the adapter, false shows text_empty and
            // leaves the grid without one.
            if (AdsNetworkHelper.checkNetworkState(networkContext)) {
                Activity adapterContext = this.activity;
                if (adapterContext != null) {
                    // Mode 1 selects this screen's adapter behaviour; pendingPurchases is passed
                    // as the static list itself.
                    this.adapter = new ContentAdapter(adapterContext, AppConstants.pendingPurchases, 1);
                    RecyclerView videoListView = this.videoList;
                    if (videoListView != null) {
                        videoListView.setAdapter(this.adapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                View view = this.errorView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                    throw null;
                }
            }
            // Watcher code 1 and dispatcher code 4 select this screen's behaviour inside the
            // shared listener classes.
            getSearchInput().addTextChangedListener(new TextWatcherListener(1, this));
            View backView = findViewById(R.id.ivback);
            ClickDispatcher listener = new ClickDispatcher(4, this);
            backView.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
    }
}
