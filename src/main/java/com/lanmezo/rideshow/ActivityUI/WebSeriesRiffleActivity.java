/*
 * Shows web series in a three-column grid loaded through MovieViewModel. onCreate shows a
 * non-cancelable warning when AdsNetworkHelper reports an active VPN, then binds and configures
 * the views and attaches the search and back listeners. Online, it shows a progress dialog and
 * observes the view model's webshow LiveData through a ListLoadCallback before calling fetchWeb;
 * offline it shows the error view. The activity is the observer's lifecycle owner, so results
 * arrive only while it is started, and the subscription ends when it is destroyed.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.payment.ListLoadCallback;
import app.payment.ObserverWrapper;
import app.payment.TextWatcherListener;

import adapter.ContentAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanmezo.rideshow.Model.MovieViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WebSeriesRiffleActivity extends BasicActivity {
   public static final int defaultIndex = 0;
   public Activity activity;
   public ContentAdapter adapter;
   public EditText searchEdit;
   public TextView titleView;
   public TextView errorView;
   public RecyclerView videoRecycler;
   public final ArrayList items = new ArrayList<>();

   public final EditText getSearchEdit() {
      EditText value = this.searchEdit;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
      }

      return value;
   }

   public final RecyclerView getVideoList() {
      RecyclerView value = this.videoRecycler;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
      }

      return value;
   }

   public final TextView getErrorView() {
      TextView value = this.errorView;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvError");
      }

      return value;
   }

   @Override
   public final void onBackPressed() {
      // A visible, non-empty search box consumes the back press. With "abc" typed, the first back
      // clears the box and returns, and only the next back reaches the base handling.
      if (this.getSearchEdit().getVisibility() == View.VISIBLE && this.getSearchEdit().getText().toString().length() > 0) {
         this.getSearchEdit().setText("");
         return;
      }
      super.onBackPressed();

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558430);
      this.activity = this;
      // The dialog is not stored, and onCreate carries on past it, so the screen is still built
      // behind it. setCancelable(false) keeps back presses and outside touches from closing it.
      if (AdsNetworkHelper.isVpnActive()) {
         (new AlertDialog.Builder(this)).setMessage("Please turn off vpn").setCancelable(false).show();
      }

      Intrinsics.checkNotNullParameter((ImageView)this.findViewById(2131362173), "<set-?>");
      TextView title = (TextView)this.findViewById(2131362536);
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.titleView = title;
      RecyclerView recycler = (RecyclerView)this.findViewById(2131362367);
      Intrinsics.checkNotNullParameter(recycler, "<set-?>");
      this.videoRecycler = recycler;
      TextView error = (TextView)this.findViewById(2131362510);
      Intrinsics.checkNotNullParameter(error, "<set-?>");
      this.errorView = error;
      EditText search = (EditText)this.findViewById(2131362042);
      Intrinsics.checkNotNullParameter(search, "<set-?>");
      this.searchEdit = search;
      TextView titleText = this.titleView;
      if (titleText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
      }

      titleText.setText("Web Show");
      this.getVideoList().setItemAnimator(null);
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
      layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
      this.getVideoList().setLayoutManager(layoutManager);
      this.getVideoList().setHasFixedSize(true);
      this.getVideoList().setItemViewCacheSize(500);
      this.getSearchEdit().addTextChangedListener(new TextWatcherListener(6, this));
      this.findViewById(2131362173).setOnClickListener(new ClickDispatcher(11, this));
      Activity current = this.activity;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      if (AdsNetworkHelper.checkNetworkState(current)) {
         Activity loadingActivity = this.activity;
         if (loadingActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
         }

         // The progress dialog appears only on the online path, before the view model is
         // requested.
         AdsNetworkHelper.showProgressDialog(loadingActivity);
         // A ViewModelProvider scoped to this activity returns the same MovieViewModel across
         // configuration changes, so a rotation reuses the instance and its LiveData.
         MovieViewModel model = (new ViewModelProvider((ViewModelStoreOwner)this)).get(MovieViewModel.class);
         LiveData webshow = model.getWebshow();
         ListLoadCallback callback = new ListLoadCallback(2, this);
         // The observer is registered before fetchWeb runs. LiveData hands it the latest value
         // once the activity is started, whether that value was set before or after registration.
         webshow.observe(this, new ObserverWrapper(callback, 3));
         Activity fetchActivity = this.activity;
         if (fetchActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
         }

         model.fetchWeb(fetchActivity);
      } else {
         // Offline, no view model, observer or progress dialog is created.
         this.getErrorView().setVisibility(View.VISIBLE);
      }

   }
}
