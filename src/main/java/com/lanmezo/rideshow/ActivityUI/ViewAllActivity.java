/*
 * Lists all videos in a three-column grid, under a title passed in the launching Intent's "title"
 * extra. onCreate binds the same views as the search screen and copies AppConstants.allVideos into
 * this activity's own items list. When the network is available it binds a ContentAdapter over
 * that copy; otherwise it shows the error view. The TextWatcherListener and the back
 * ClickDispatcher are attached last, after the adapter, if any, is set.
 */
package com.lanmezo.rideshow.ActivityUI;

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

public final class ViewAllActivity extends BasicActivity {
   public static final int defaultIndex = 0;
   public Activity activity;
   public ContentAdapter adapter;
   public EditText searchEdit;
   public TextView titleView;
   public TextView errorView;
   public RecyclerView videoRecycler;
   /**
    * The activity's own list handed to the adapter; later additions to AppConstants.allVideos
    * itself do not appear in it.
    */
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

   @Override
   public final void onBackPressed() {
      // Runs the base back handling before the search-box check, in the same order as the search
      // screen.
      super.onBackPressed();
      if (this.getSearchEdit().getVisibility() == View.VISIBLE && this.getSearchEdit().getText().toString().length() > 0) {
         this.getSearchEdit().setText("");
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558430);
      this.activity = this;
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

      // getStringExtra returns null when the launching Intent has no "title" extra.
      titleText.setText(this.getIntent().getStringExtra("title"));
      this.getVideoList().setItemAnimator(null);
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
      layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
      this.getVideoList().setLayoutManager(layoutManager);
      ArrayList list = this.items;
      // Clearing before addAll makes items hold exactly the current entries of allVideos; for
      // example, 12 shared entries give 12 items.
      list.clear();
      list.addAll(AppConstants.allVideos);
      this.getVideoList().setHasFixedSize(true);
      this.getVideoList().setItemViewCacheSize(500);
      Activity current = this.activity;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      // The copy is made even when offline, but only the online branch gives it to an adapter.
      if (AdsNetworkHelper.checkNetworkState(current)) {
         Activity context = this.activity;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
         }

         this.adapter = new ContentAdapter(context, list, 2);
         RecyclerView recyclerView = this.getVideoList();
         ContentAdapter contentAdapter = this.adapter;
         if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
         }

         recyclerView.setAdapter(contentAdapter);
      } else {
         View errorText = this.errorView;
         if (errorText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
         }

         errorText.setVisibility(View.VISIBLE);
      }

      // Both listeners receive this activity and are attached only after every field they could
      // reach has been assigned.
      this.getSearchEdit().addTextChangedListener(new TextWatcherListener(5, this));
      this.findViewById(2131362173).setOnClickListener(new ClickDispatcher(10, this));
   }
}
