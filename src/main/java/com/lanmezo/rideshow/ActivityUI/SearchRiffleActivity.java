/*
 * Shows a three-column search grid filled from the shared AppConstants.searchList. onCreate binds
 * the title, list, error and search views into fields and configures the RecyclerView. It then
 * attaches a TextWatcherListener to the search box and a ClickDispatcher to the back image.
 * Finally it branches on network state: online with an empty shared list it starts a
 * BackgroundTask, online with entries it binds a ContentAdapter over that list, and offline it
 * only shows the error view. The getters throw UninitializedPropertyAccessException while their
 * fields are null, so they work only once onCreate has assigned them.
 */
package com.lanmezo.rideshow.ActivityUI;

import app.support.ClickDispatcher;

import app.ads.AdsNetworkHelper;

import app.splash.BackgroundTask;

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

public final class SearchRiffleActivity extends BasicActivity {
   public static final int defaultIndex = 0;
   public Activity activity;
   public ContentAdapter adapter;
   public EditText searchEdit;
   public TextView titleView;
   public TextView errorView;
   public RecyclerView videoRecycler;

   /**
    * Calls Intrinsics.throwUninitializedPropertyAccessException with the field name when activity is null, then returns the field as it stands.
    */
   public final Activity getActivity() {
      Activity value = this.activity;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      return value;
   }

   /**
    * Guards the field set in onCreate; the exception message names edtSearch, not searchEdit, and
    * that is the text that appears in a crash log.
    */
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

   /**
    * The base back handling runs first, and only after it is a non-empty search box cleared.
    */
   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      if (this.getSearchEdit().getVisibility() == View.VISIBLE && this.getSearchEdit().getText().toString().length() > 0) {
         this.getSearchEdit().setText("");
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558430);
      // Must come before the getActivity() calls further down, which would otherwise throw.
      this.activity = this;
      // The back image is only checked with Intrinsics.checkNotNullParameter and never kept in a field; its click handler is
      // set later by id.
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

      titleText.setText("Search");
      // A null item animator turns off change animations. Three vertical spans with
      // GAP_HANDLING_NONE keep items in the columns they were first laid out in instead of moving
      // them to close gaps.
      this.getVideoList().setItemAnimator(null);
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
      layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
      this.getVideoList().setLayoutManager(layoutManager);
      this.getVideoList().setHasFixedSize(true);
      // Keeps up to 500 off-screen item views before recycling them. setHasFixedSize tells
      // RecyclerView that adapter changes do not alter the list's own size.
      this.getVideoList().setItemViewCacheSize(500);
      this.getSearchEdit().addTextChangedListener(new TextWatcherListener(4, this));
      this.findViewById(2131362173).setOnClickListener(new ClickDispatcher(9, this));
      if (AdsNetworkHelper.checkNetworkState(this.getActivity())) {
         ArrayList searchList = AppConstants.searchList;
         // Load the list in the background when nothing has been cached yet
         if (searchList.isEmpty()) {
            // The empty String array only fills execute's varargs; on this path onCreate leaves
            // adapter unset.
            new BackgroundTask(this, 2).execute(new String[0]);
         } else {
            // Hands the adapter the shared AppConstants.searchList object itself, not a list owned
            // by this activity.
            this.adapter = new ContentAdapter(this.getActivity(), searchList, 2);
            RecyclerView list = this.getVideoList();
            ContentAdapter contentAdapter = this.adapter;
            if (contentAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
            }

            list.setAdapter(contentAdapter);
         }
      } else {
         View errorText = this.errorView;
         if (errorText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
         }

         // Offline, the list gets no adapter and no background load starts; only the error text
         // becomes visible.
         errorText.setVisibility(View.VISIBLE);
      }

   }
}
