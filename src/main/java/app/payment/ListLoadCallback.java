/*
 * Kotlin callback that receives a loaded list and shows it on one of three list screens chosen by
 * kind: 0 genre videos, 1 movies, 2 web series, and other kinds do nothing. Each path appends the
 * items to the screen's list, builds a new adapter over that list, attaches it to the screen's
 * RecyclerView and shows the error view only for an empty result. It then dismisses the loading
 * dialog held in AppUtils if it is showing. The activity is held as Object and cast per kind, so
 * kind must match the type of screen passed in.
 */
package app.payment;

import adapter.ContentAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppUtils;

import com.lanmezo.rideshow.ActivityUI.GenreVideoRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.MoviesRiffleActivity;
import com.lanmezo.rideshow.ActivityUI.WebSeriesRiffleActivity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class  ListLoadCallback implements Function1 {

    @Override
    public Object invoke(Object result) {

        // Every branch, including unknown kinds, returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {

                // A non-list result throws ClassCastException here; a null one fails the
                // checkNotNull in the show method.
                List list = (List) result;
                this.showGenreVideos(list);

                return unit;
            }
            case 1: {

                List list = (List) result;
                this.showMovies(list);

                return unit;
            }
            case 2: {

                List list = (List) result;
                this.showWebSeries(list);

                return unit;
            }
            default: {
                return unit;
            }
        }

    }

    public ListLoadCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Items accumulate across calls: each non-empty result is added to screen.items and a fresh
     * adapter is built over the whole list, so results of 10 and then 5 items leave an adapter
     * over 15.
     */
    private final void showMovies(List list) {
        //set item list
        Intrinsics.checkNotNull(list);
        boolean hasItems = !list.isEmpty();
        MoviesRiffleActivity screen = (MoviesRiffleActivity) this.activity;
        if (hasItems) {
            screen.items.addAll((Collection) list);
            // The screen's activity field is read as a late-initialized property; if it has not
            // been set, this throws UninitializedPropertyAccessException before any adapter is
            // built.
            Activity context = screen.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            //adapter call
            screen.adapter = new ContentAdapter(context, screen.items, 2);

            RecyclerView videoList = screen.getVideoList();
            ContentAdapter adapter = screen.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                throw null;
            }

            videoList.setAdapter(adapter);
            // The error view shows only when nothing was loaded.
            screen.getErrorView().setVisibility(View.GONE);
        } else {
            screen.getErrorView().setVisibility(View.VISIBLE);
        }

        //Dialog hide
        try {
            // The dialog is a static shared in AppUtils, so this dismisses whatever dialog is
            // stored there, for empty and non-empty results alike.
            Dialog dialog = AppUtils.dialog;
            if (dialog != null && dialog.isShowing()) {
                AppCompatDialog shownDialog = AppUtils.dialog;
                Intrinsics.checkNotNull(shownDialog);
                shownDialog.dismiss();
            }

        } catch (Exception exception) {
            // An exception while dismissing is printed and swallowed, so the list and error view
            // updates above still stand.
            exception.printStackTrace();
        }


    }

    /**
     * Same flow as showMovies, except the screen itself is the adapter's context, so no
     * late-initialized activity field is read.
     */
    private final void showGenreVideos(List list) {
        //set item list
        Intrinsics.checkNotNull(list);
        boolean hasItems = !list.isEmpty();
        GenreVideoRiffleActivity screen = (GenreVideoRiffleActivity) this.activity;
        if (hasItems) {
            screen.items.addAll((Collection) list);
            ArrayList items = screen.items;

            //adapter call
            screen.adapter = new ContentAdapter(screen, items, 2);

            RecyclerView videoList = screen.getVideoList();
            ContentAdapter adapter = screen.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                throw null;
            }

            videoList.setAdapter(adapter);
            screen.getErrorView().setVisibility(View.GONE);
        } else {
            screen.getErrorView().setVisibility(View.VISIBLE);
        }

        //Dialog hide
        try {
            Dialog dialog = AppUtils.dialog;
            if (dialog != null && dialog.isShowing()) {
                AppCompatDialog shownDialog = AppUtils.dialog;
                Intrinsics.checkNotNull(shownDialog);
                shownDialog.dismiss();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }


    }

    private final void showWebSeries(List list) {
        Intrinsics.checkNotNull(list);
        boolean hasItems = !list.isEmpty();
        WebSeriesRiffleActivity screen = (WebSeriesRiffleActivity) this.activity;
        if (hasItems) {
            // Same flow as showMovies on the web-series screen, except the adapter built below
            // gets 3 as its last argument instead of 2.
            screen.items.addAll((Collection) list);
            Activity context = screen.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            //adapter call
            screen.adapter = new ContentAdapter(context, screen.items, 3);
            RecyclerView videoList = screen.getVideoList();
            ContentAdapter adapter = screen.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                throw null;
            }

            videoList.setAdapter(adapter);
            screen.getErrorView().setVisibility(View.GONE);
        } else {
            screen.getErrorView().setVisibility(View.VISIBLE);
        }


        //Dialog hide
        try {
            Dialog dialog = AppUtils.dialog;
            if (dialog != null && dialog.isShowing()) {
                AppCompatDialog shownDialog = AppUtils.dialog;
                Intrinsics.checkNotNull(shownDialog);
                shownDialog.dismiss();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Selects the branch in invoke and so which activity type the cast expects.
     */
    public final int kind;
    public final Object activity;
}
