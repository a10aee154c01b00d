/*
 * Shows one category's videos in a three-column vertical grid, titled from the launching intent's
 * "title" extra. onCreate binds the views, sets up the grid and wires search and back handlers.
 * When the network check passes, it shows a progress dialog, observes MovieViewModel's movie list
 * through a ListLoadCallback (code 0), then asks the view model to fetch the category named by the
 * "filename" extra. Otherwise it only reveals the error text.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.payment.ListLoadCallback;
import app.payment.ObserverWrapper;
import app.payment.TextWatcherListener;

import adapter.ContentAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanmezo.rideshow.Model.MovieViewModel;
import com.lanmezo.rideshow.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GenreVideoRiffleActivity extends BasicActivity {
    public Activity activity;
    public ContentAdapter adapter;
    public ImageView backButton;
    public EditText searchEdit;
    public TextView titleView;
    public RecyclerView videoList;
    public TextView errorView;
    public final ArrayList items = new ArrayList<>();


    /**
     * Back clears a visible, non-empty search box; only otherwise does it leave the screen.
     */
    public void onBackPressed() {
        if (getSearchEdit().getVisibility() == View.VISIBLE && getSearchEdit().getText().toString().length() > 0) {
            // Setting the text fires the watcher added in onCreate; the early return keeps the
            // activity open.
            getSearchEdit().setText("");
            return;
        }
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_recycler_view_ui);
        activity = this;
        backButton = (ImageView) findViewById(R.id.ivBack);
        titleView = (TextView) findViewById(R.id.tvTitle);
        videoList = (RecyclerView) findViewById(R.id.rvVideo);
        errorView = (TextView) findViewById(R.id.tvError);
        searchEdit = (EditText) findViewById(R.id.edtSearch);

        // getStringExtra returns null when the extra is absent, and the title then shows empty.
        titleView.setText(getIntent().getStringExtra("title"));

        // With no item animator, list changes redraw in place instead of animating.
        getVideoList().setItemAnimator(null);
        // Three spans, vertical. GAP_HANDLING_NONE stops the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        getVideoList().setLayoutManager(gridLayoutManager);
        // Fixed size tells RecyclerView that adapter changes never alter its own dimensions, so it
        // can skip full relayouts.
        getVideoList().setHasFixedSize(true);
        // Up to 500 off-screen item views stay bound before going to the recycled pool, trading
        // memory for cheaper scrolling back.
        getVideoList().setItemViewCacheSize(500);
        // TextWatcherListener gets code 2 and this activity; the reaction to each edit is decided
        // there.
        getSearchEdit().addTextChangedListener(new TextWatcherListener(2, GenreVideoRiffleActivity.this));
        backButton.setOnClickListener(new ClickDispatcher(5, this));
        if (AdsNetworkHelper.checkNetworkState(activity)) {
            AdsNetworkHelper.showProgressDialog(activity);
            final MovieViewModel movieViewModel = (MovieViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(MovieViewModel.class);
            // The observer is registered with this activity as lifecycle owner before the fetch is
            // started, so the fetch result has somewhere to arrive.
            movieViewModel.getMovies().observe(this, new ObserverWrapper(new ListLoadCallback(0, GenreVideoRiffleActivity.this), 0));
            String filename = getIntent().getStringExtra("filename");
            // A missing "filename" extra throws NullPointerException here, before any fetch
            // starts.
            Intrinsics.checkNotNull(filename);
            movieViewModel.fetchCategory(activity, filename);
        } else {
            // Without network there is no progress dialog and no fetch; only the error view
            // appears.
            getErrorView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the bound field, or throws UninitializedPropertyAccessException if called before
     * onCreate assigned it, so the return null is never reached. The two getters below work the
     * same way.
     */
    public final EditText getSearchEdit() {
        EditText editText = this.searchEdit;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
        return null;
    }

    public final RecyclerView getVideoList() {
        RecyclerView recyclerView = this.videoList;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
        return null;
    }

    public final TextView getErrorView() {
        TextView textView = this.errorView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvError");
        return null;
    }
}
