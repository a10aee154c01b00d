/*
 * Lists movies in a three-column vertical grid under the fixed title "Movie". onCreate binds the
 * views and stops with an exception if the layout lacks any of them. It then configures the grid
 * and wires search and back. When the network check passes, it shows a progress dialog, observes
 * MovieViewModel's movie list through ObserverWrapper (code 2) around ListLoadCallback (code 1),
 * then calls fetchMovies. Otherwise it only shows the error text. The getters throw if used before
 * onCreate has set their fields.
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

public final class MoviesRiffleActivity extends BasicActivity {
    public Activity activity;
    public ContentAdapter adapter;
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
            // This fires the search watcher; returning keeps the screen open.
            getSearchEdit().setText("");
            return;
        }
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recycler_view_ui);
        activity = this;

        ImageView imageView = (ImageView) findViewById(R.id.ivBack);
        // checkNotNullParameter throws if findViewById found no such id. A layout missing a view
        // therefore fails here, not at first use. The same holds for each view below.
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");

        TextView titleText = (TextView) findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        titleView = titleText;

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvVideo);
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        videoList = recyclerView;

        TextView errorText = (TextView) findViewById(R.id.tvError);
        Intrinsics.checkNotNullParameter(errorText, "<set-?>");
        errorView = errorText;

        EditText editText = (EditText) findViewById(R.id.edtSearch);
        Intrinsics.checkNotNullParameter(editText, "<set-?>");
        searchEdit = editText;

        titleView.setText("Movie");

        // Item animations are off, so list updates redraw without animating.
        getVideoList().setItemAnimator(null);
        // Three vertical spans. GAP_HANDLING_NONE keeps items from being moved between spans to
        // fill gaps.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        getVideoList().setLayoutManager(gridLayoutManager);
        // The RecyclerView's own size is declared independent of adapter contents, which lets it
        // skip full relayouts on changes.
        getVideoList().setHasFixedSize(true);
        // Up to 500 off-screen item views are kept bound before recycling, trading memory for
        // smoother scrolling back.
        getVideoList().setItemViewCacheSize(500);
        // TextWatcherListener receives code 3 and this activity; edit handling lives there.
        getSearchEdit().addTextChangedListener(new TextWatcherListener(3, MoviesRiffleActivity.this));

        // The listener is attached through a fresh lookup of the same back view.
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(6, this));


        if (AdsNetworkHelper.checkNetworkState(activity)) {
            AdsNetworkHelper.showProgressDialog(activity);
            final MovieViewModel movieViewModel = (MovieViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(MovieViewModel.class);
            // Registered with this activity as lifecycle owner and before fetchMovies, so the
            // observer is in place when the fetch is started.
            movieViewModel.getMovies().observe(this, new ObserverWrapper(new ListLoadCallback(1, MoviesRiffleActivity.this), 2));
            movieViewModel.fetchMovies(activity);
        } else {
            // No network means no progress dialog and no fetch; only the error view shows.
            getErrorView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the bound field, or throws UninitializedPropertyAccessException before onCreate has
     * set it, so the return null is never reached. The two getters below behave the same.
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
