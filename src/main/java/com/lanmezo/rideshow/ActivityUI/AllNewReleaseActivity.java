/*
 * Lists the entries of AppConstants.couponList in a three-column staggered grid titled New
 * Release. onCreate binds the title, list, empty-state text and search field, and copies the
 * static list into its own videos list. It attaches a ContentAdapter in mode 0 only when
 * AdsNetworkHelper reports a network; otherwise it shows the empty-state text and leaves the list
 * without an adapter. Search changes go to TextWatcherListener code 0 and the back arrow to
 * ClickDispatcher code 1.
 */
package com.lanmezo.rideshow.ActivityUI;

import com.lanmezo.rideshow.R;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.payment.TextWatcherListener;

import app.data.AppConstants;

import adapter.ContentAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AllNewReleaseActivity extends BasicActivity {

    public Activity activity;
    public RecyclerView videoList;
    public ContentAdapter adapter;
    public TextView errorView;
    public EditText searchInput;
    public TextView titleView;
    /**
     * Filled in onCreate as a snapshot: clear then addAll copies the element references couponList
     * holds at that moment, so later changes to couponList don't appear until the screen is
     * recreated.
     */
    public final ArrayList videos = new ArrayList();
    public static final int DEFAULT_ORDER = 0;

    /**
     * Lateinit-style guard: throws UninitializedPropertyAccessException until onCreate sets the
     * field.
     */
    public final EditText getSearchInput() {
        EditText edit = this.searchInput;
        if (edit != null) {
            return edit;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
        return null;
    }

    public final RecyclerView getVideoList() {
        RecyclerView view = this.videoList;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
        return null;
    }

    /**
     * Back clears a visible, non-empty search field; only otherwise does it leave the screen.
     */
    @Override
    public final void onBackPressed() {
        // Both conditions are needed. A hidden field with leftover text, or a visible empty one,
        // lets back close the screen. Example: a visible field holding "abc" is cleared and the
        // activity stays.
        if (getSearchInput().getVisibility() == View.VISIBLE && getSearchInput().getText().toString().length() > 0) {
            getSearchInput().setText("");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchlist_video);
        this.activity = this;
        // The back image is only null-checked here; its click listener is attached at the end of
        // onCreate through a second lookup.
        ImageView backImage = (ImageView) findViewById(R.id.ivback);
        Intrinsics.checkNotNullParameter(backImage, "<set-?>");
        TextView titleText = (TextView) findViewById(R.id.text1);
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        this.titleView = titleText;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rc_searchlist);
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.videoList = recyclerView;
        TextView textError = (TextView) findViewById(R.id.text_empty);
        Intrinsics.checkNotNullParameter(textError, "<set-?>");
        this.errorView = textError;
        EditText edtSearch = (EditText) findViewById(R.id.tedSearch);
        Intrinsics.checkNotNullParameter(edtSearch, "<set-?>");
        this.searchInput = edtSearch;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText("New Release");
            // A null item animator drops change animations, and GAP_HANDLING_NONE stops the
            // staggered manager from moving items between spans to close gaps.
            getVideoList().setItemAnimator(null);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            getVideoList().setLayoutManager(staggeredGridLayoutManager);
            ArrayList arrayList = this.videos;
            arrayList.clear();
            arrayList.addAll(AppConstants.couponList);
            // setHasFixedSize tells RecyclerView that item changes won't alter its own size. The
            // 500-view cache keeps up to 500 off-screen item views bound instead of rebinding them
            // while scrolling.
            getVideoList().setHasFixedSize(true);
            getVideoList().setItemViewCacheSize(500);
            Activity hostActivity = this.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Network is checked once, at creation; the adapter is attached only in the true
            // branch.
            if (AdsNetworkHelper.checkNetworkState(hostActivity)) {
                Activity adapterContext = this.activity;
                if (adapterContext != null) {
                    // The third argument 0 selects this screen's adapter mode; GenreRiffleActivity
                    // passes 1.
                    ContentAdapter contentAdapter = new ContentAdapter(adapterContext, arrayList, 0);
                    this.adapter = contentAdapter;
                    RecyclerView videoListView = getVideoList();
                    if (contentAdapter != null) {
                        videoListView.setAdapter(contentAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            } else {
                View view = this.errorView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                }
            }
            EditText editText = getSearchInput();
            TextWatcherListener listener = new TextWatcherListener(0, this);
            editText.addTextChangedListener(listener);
            View backView = findViewById(R.id.ivback);
            ClickDispatcher backListener = new ClickDispatcher(1, this);
            backView.setOnClickListener(backListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        }
    }
}
