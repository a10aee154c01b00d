package app.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

import app.data.AppConstants;
import app.data.AppUtils;
import adapter.CategoryAdapter;
import adapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callback whose behaviour is picked by mode: 0 fills the banner pager, 1 the free list, 2 the web
 * list, 3 the new-release list, and any other value stores pending purchases and settles which
 * top-level layout shows.
 */
public final class MainDataHandler implements q6.l_2 {
    public final MainRiffleActivity activity;
    public final int mode;

    public MainDataHandler(MainRiffleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object b(Object obj) {
        // Every branch that finishes normally returns this same unit value; a missing view reports
        // its name and throws instead.
        e6.k_2 unit = e6.k_2.a;
        switch (this.mode) {
            case 0:
                List<String> list = (List)obj;
                // Items are appended, not replaced, so a repeated call with the same list shows
                // each entry twice.
                this.activity.freeItems.addAll(list);
                e.i_2 activity = this.activity.getActivity();
                ArrayList arrayList = this.activity.freeItems;
                r6.g_2.f(arrayList, "itemList11");
                // View type 2 selects the home banner layout, whose items must be AllVideoModel
                // even though the list here is declared as strings.
                BannerPagerAdapter looping = new BannerPagerAdapter(2, arrayList, true);
                // The adapter reads its activity and items only when pages are created, so
                // assigning them after construction is still in time.
                looping.activity = activity;
                looping.items = arrayList;
                LoopingViewPager loopingViewPager = this.activity.bannerPager;
                if (loopingViewPager != null) {
                    loopingViewPager.setAdapter(looping);
                    return unit;
                } else {
                    r6.g_2.m("lvpBanner");
                    throw null;
                }

            case 1:
                int i2 = MainRiffleActivity.defaultFlag;
                // Before login the free list is always hidden, whatever the result holds.
                if (AppConstants.isLoginDone) {
                    r6.g_2.c(obj);
                    // An empty result hides the list rather than showing an empty adapter.
                    if (!((Collection)obj).isEmpty()) {
                        View view2 = this.activity.freeMoviesList;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                            this.activity.bannerItems.addAll((Collection)obj);
                            e.i_2 activity2 = this.activity.getActivity();
                            ArrayList arrayList2 = this.activity.bannerItems;

                            VideoListAdapter adapter = new VideoListAdapter(activity2, arrayList2, true);
                            RecyclerView recyclerView = this.activity.freeMoviesList;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(adapter);
                                return unit;
                            } else {
                                r6.g_2.m("rvFree");
                                throw null;
                            }
                        } else {
                            r6.g_2.m("rvFree");
                            throw null;
                        }
                    }
                }
                View view = this.activity.freeMoviesList;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return unit;
                } else {
                    r6.g_2.m("rvFree");
                    throw null;
                }

            // Unlike mode 1, this does not depend on login state.
            case 2:
                int i3 = MainRiffleActivity.defaultFlag;
                r6.g_2.c(obj);
                if (!((Collection)obj).isEmpty()) {
                    this.activity.webItems.addAll((Collection)obj);
                    View view3 = this.activity.webLayout;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView2 = this.activity.webList;
                        if (recyclerView2 != null) {
                            e.i_2 activity3 = this.activity.getActivity();
                            ArrayList arrayList3 = this.activity.webItems;
                            recyclerView2.setAdapter(new CategoryAdapter(activity3, arrayList3, 0));
                            return unit;
                        } else {
                            r6.g_2.m("rvWeb");
                            throw null;
                        }
                    } else {
                        r6.g_2.m("llWebShow");
                        throw null;
                    }
                } else {
                    View view4 = this.activity.webLayout;
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                        return unit;
                    } else {
                        r6.g_2.m("llWebShow");
                        throw null;
                    }
                }

            case 3:
                // No emptiness check here: an empty result still installs an adapter over the
                // accumulated list.
                this.activity.homeCategories.addAll((Collection)obj);
                e.i_2 activity4 = this.activity.getActivity();
                ArrayList arrayList4 = this.activity.homeCategories;
                VideoListAdapter adapater = new VideoListAdapter(activity4, arrayList4, false);
                RecyclerView recyclerView3 = this.activity.newReleaseList;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(adapater);
                    return unit;
                } else {
                    r6.g_2.m("rvNew");
                    throw null;
                }
            default:
                int i4 = MainRiffleActivity.defaultFlag;
                ArrayList arrayList5 = AppConstants.pendingPurchases;
                // Clearing first makes this a replacement, so the shared pending list matches only
                // the latest result.
                arrayList5.clear();
                arrayList5.addAll((Collection)obj);
                if (AppUtils.preferWeb) {
                    View view5 = this.activity.sectionLayout;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView4 = this.activity.categoryList;
                        if (recyclerView4 != null) {
                            recyclerView4.setAdapter(new CategoryAdapter(this.activity.getActivity(), arrayList5, 1));
                        } else {
                            r6.g_2.m("rvCategory");
                            throw null;
                        }
                    } else {
                        r6.g_2.m("llCategoryUi");
                        throw null;
                    }
                } else {
                    View view6 = this.activity.sectionLayout;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    } else {
                        r6.g_2.m("llCategoryUi");
                        throw null;
                    }
                }
                // The error screen depends on the banner items gathered by mode 0, not on this
                // result, so it reflects whatever banner data has arrived by now.
                if (!this.activity.freeItems.isEmpty()) {
                    View view7 = this.activity.errorLayout;
                    if (view7 != null) {
                        view7.setVisibility(View.GONE);
                        View view8 = this.activity.scrollView;
                        if (view8 != null) {
                            view8.setVisibility(View.VISIBLE);
                        } else {
                            r6.g_2.m("nsvView");
                            throw null;
                        }
                    } else {
                        r6.g_2.m("llError");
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
                            r6.g_2.m("nsvView");
                            throw null;
                        }
                    } else {
                        r6.g_2.m("llError");
                        throw null;
                    }
                }

                // The dialog is shared and may already be gone or detached; any failure while
                // dismissing is logged and ignored so the screen update still stands.
                try {
                    if (AppUtils.dialog != null && AppUtils.dialog.isShowing()) {
                        e.E_2 dialog = AppUtils.dialog;
                        r6.g_2.c(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
