/*
 * Receives one loaded result for the main screen and puts it into the matching section of
 * MainRiffleActivity; the section is chosen by the mode fixed at construction. Modes 0 to 3 append
 * the result to an activity list and attach a fresh adapter to the banner pager or a RecyclerView,
 * and modes 1 and 2 hide their section when there is nothing to show. Any other mode refills the
 * shared pending purchases list, then settles the screen state. That step reads the banner list to
 * choose between the content and error layouts and closes the shared progress dialog, so it is
 * meant to run after the other sections have loaded. A view field that is still null is reported
 * as an uninitialized-property error that names the field.
 */
package app.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

import app.data.AppConstants;
import app.data.AppUtils;
import adapter.ContentAdapter;
import adapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainDataHandler implements Function1 {
    public final MainRiffleActivity activity;
    /**
     * Selects the branch in invoke. Every value other than 0 to 3 takes the final branch.
     */
    public final int mode;

    public MainDataHandler(MainRiffleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The result is cast without a null check. The lists are only appended to, so a
                // second delivery for the same mode adds its entries again. For example, three
                // banners delivered twice leave six entries.
                List<String> list = (List)result;
                this.activity.bannerList.addAll(list);
                AppCompatActivity activity = this.activity.getActivity();
                ArrayList bannerList = this.activity.bannerList;
                Intrinsics.checkNotNullParameter(bannerList, "itemList11");
                // viewType 2 selects the home banner layout, and true asks for looping. The
                // adapter's activity and items are assigned before setAdapter, so they are in
                // place when the pager first asks for pages.
                BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(2, bannerList, true);
                bannerAdapter.activity = activity;
                bannerAdapter.items = bannerList;
                LoopingViewPager loopingViewPager = this.activity.bannerViewPager;
                if (loopingViewPager != null) {
                    loopingViewPager.setAdapter(bannerAdapter);
                    return unit;
                } else {
                    // This call throws, so the throw on the next line is never reached. The same
                    // pattern follows every null view check below.
                    Intrinsics.throwUninitializedPropertyAccessException("lvpBanner");
                    throw null;
                }

            case 1:
                // The free list is filled only when free data is enabled and the result has
                // entries. In every other case control falls through to hide the list.
                if (AppConstants.isFreeData) {
                    Intrinsics.checkNotNull(result);
                    if (!((Collection)result).isEmpty()) {
                        View view2 = this.activity.freeMovieList;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                            this.activity.freeMovieData.addAll((Collection)result);
                            AppCompatActivity host = this.activity.getActivity();
                            ArrayList freeMovieData = this.activity.freeMovieData;

                            VideoListAdapter adapter = new VideoListAdapter(host, freeMovieData, true);
                            RecyclerView recyclerView = this.activity.freeMovieList;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(adapter);
                                return unit;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvFree");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvFree");
                            throw null;
                        }
                    }
                }
                // Reached when free data is disabled or the result is empty.
                View view = this.activity.freeMovieList;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvFree");
                    throw null;
                }

            case 2:
                Intrinsics.checkNotNull(result);
                // An empty result hides the whole web layout instead of attaching an empty
                // adapter.
                if (!((Collection)result).isEmpty()) {
                    this.activity.newReleaseData.addAll((Collection)result);
                    View view3 = this.activity.webLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                        RecyclerView webList = this.activity.webList;
                        if (webList != null) {
                            AppCompatActivity host = this.activity.getActivity();
                            ArrayList newReleaseData = this.activity.newReleaseData;
                            webList.setAdapter(new ContentAdapter(host, newReleaseData, 0));
                            return unit;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvWeb");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llWebShow");
                        throw null;
                    }
                } else {
                    View view4 = this.activity.webLayout;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                        return unit;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llWebShow");
                        throw null;
                    }
                }

            case 3:
                // There is no emptiness check here: the adapter is attached even when the result
                // adds nothing. The category results are shown in newReleaseList.
                this.activity.categoryList.addAll((Collection)result);
                AppCompatActivity host = this.activity.getActivity();
                ArrayList categoryList = this.activity.categoryList;
                VideoListAdapter newReleaseAdapter = new VideoListAdapter(host, categoryList, false);
                RecyclerView newReleaseList = this.activity.newReleaseList;
                if (newReleaseList != null) {
                    newReleaseList.setAdapter(newReleaseAdapter);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvNew");
                    throw null;
                }
            default:
                // Unlike the other modes, this shared list is cleared before it is filled, so a
                // repeated delivery replaces its entries instead of appending them.
                ArrayList categories = AppConstants.pendingPurchases;
                categories.clear();
                categories.addAll((Collection)result);
                // AppUtils.preferWeb alone decides whether the section shows. An empty result is
                // still shown as an empty list while the flag is set.
                if (AppUtils.preferWeb) {
                    View view5 = this.activity.sectionLayout;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                        RecyclerView categoryRecycler = this.activity.categoryRecycler;
                        if (categoryRecycler != null) {
                            categoryRecycler.setAdapter(new ContentAdapter(this.activity.getActivity(), categories, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvCategory");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llCategoryUi");
                        throw null;
                    }
                } else {
                    View view6 = this.activity.sectionLayout;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llCategoryUi");
                        throw null;
                    }
                }
                // A non-empty banner list shows the scroll view and hides the error layout; an
                // empty one does the reverse. Mode 0 never touches these layouts, so banners
                // delivered after this point do not switch them back.
                if (!this.activity.bannerList.isEmpty()) {
                    View view7 = this.activity.errorLayout;
                    if (view7 != null) {
                        view7.setVisibility(View.GONE);
                        View view8 = this.activity.scrollView;
                        if (view8 != null) {
                            view8.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("nsvView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llError");
                        throw null;
                    }
                } else {
                    View view9 = this.activity.errorLayout;
                    if (view9 != null) {
                        view9.setVisibility(View.VISIBLE);
                        View view10 = this.activity.scrollView;
                        if (view10 != null) {
                            view10.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("nsvView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llError");
                        throw null;
                    }
                }

                try {
                    // The dialog is shared through AppUtils and may be null or already closed, so
                    // it is dismissed only while it is showing. Any exception from the dismiss is
                    // printed, so the callback still returns Unit.
                    if (AppUtils.dialog != null && AppUtils.dialog.isShowing()) {
                        AppCompatDialog dialog = AppUtils.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
