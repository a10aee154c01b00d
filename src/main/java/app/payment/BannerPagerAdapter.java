/*
 * Supplies banner pages to a ViewPager: it inflates one of the banner layouts according to
 * viewType and binds each page's image through Glide from the items list. When looping is
 * requested and the list holds more than one entry, two extra pages sit at the ends, and
 * getRealPosition folds each page position back to an item index. Pages are recycled through a
 * single-slot cache. destroyItem stores the removed view, and the next instantiateItem takes it
 * back before inflating a new one. The activity and items fields are read while pages are built,
 * so callers assign both before attaching the adapter.
 */
package app.payment;

import android.app.Activity;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

import adapter.ImageLoadCallback;
import adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {

    /**
     * Set only while the constructor's notifyDataSetChanged call runs, so any view destroyed
     * during that call is not put into the cache.
     */
    public boolean initializing;
    public final List itemList;
    public final boolean looping;
    /**
     * Decided once in the constructor from the list size. A list of zero or one entries turns
     * looping off, so the pager shows the items without wrap pages even when looping was
     * requested.
     */
    public boolean loopEnabled;
    /**
     * Holds at most one recycled page, always under key 0. A view destroyed later replaces the one
     * stored earlier.
     */
    public SparseArray cachedViews;
    public Activity activity;
    public ArrayList items;
    public final int viewType;

    public BannerPagerAdapter(int viewType, ArrayList itemList, boolean looping) {
        this.viewType = viewType;
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.loopEnabled = true;
        this.looping = looping;
        this.itemList = itemList;
        this.cachedViews = new SparseArray();
        List list = this.itemList;
        // For example, three items give true, one item gives false, and a null or empty list gives
        // false.
        this.loopEnabled = (list != null ? list.size() : 0) > 1;
        this.initializing = true;
        notifyDataSetChanged();
        this.initializing = false;
    }

    public final void destroyItemView(int position, View view, ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "object");
        if (this.looping && this.loopEnabled) {
            getRealPosition(position);
        }
        // Detaches the page before it is cached. Without this, instantiateItem would add a view
        // that still has a parent, and ViewGroup.addView rejects that.
        container.removeView(view);
        if (!this.initializing) {
            this.cachedViews.put(0, view);
        }
    }

    public final int getPageCount() {
        List list = this.itemList;
        int size = list != null ? list.size() : 0;
        // Two extra pages wrap around the ends when looping
        return this.looping && this.loopEnabled ? size + 2 : size;
    }

    /**
     * Inflates without attaching to the container, because instantiateItem adds the view itself.
     * viewType 0 and 1 share the plain banner layout, and any other value uses the home layout.
     * The inflater comes from activity, so that field must be set before the pager asks for pages.
     */
    public View createItemView(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view = LayoutInflater.from(activity).inflate(R.layout.banner_with_button, (ViewGroup)null);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return view;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view2 = LayoutInflater.from(activity).inflate(R.layout.banner_with_button, (ViewGroup)null);
                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
                return view2;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view3 = LayoutInflater.from(activity).inflate(R.layout.banner_with_button_home, (ViewGroup)null);
                Intrinsics.checkNotNullExpressionValue(view3, "inflate(...)");
                return view3;
        }
    }

    /**
     * Fills a page for an item index that has already been folded. viewType 0 and 1 treat the
     * items entries as image URL strings and load them with a cross-fade over a placeholder. Other
     * values cast each entry to AllVideoModel and load its poster image.
     */
    public void bindItemView(View view, int position) {
        Object object;
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                ImageView bannerImage = (ImageView) view.findViewById(R.id.ivBanner);
                RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(bannerImage).load((String)items.get(position)).placeholder(R.drawable.place_holder_vertical);
                object = DrawableTransitionOptions.withCrossFade();
                requestBuilder.transition((DrawableTransitionOptions) object).into(bannerImage);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                bannerImage = (ImageView) view.findViewById(R.id.ivBanner);
                RequestBuilder<android.graphics.drawable.Drawable> requestBuilder2 = Glide.with(bannerImage).load((String)items.get(position)).placeholder(R.drawable.place_holder_vertical);
                object = DrawableTransitionOptions.withCrossFade();
                requestBuilder2.transition((DrawableTransitionOptions) object).into(bannerImage);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                final ImageView imageView = (ImageView) view.findViewById(2131362174);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.cvItem);
                // A failed cast, a null URL or a load setup error is printed and swallowed. The
                // click listener below is still attached, so the page stays tappable even when it
                // has no image.
                try {
                    Object item = items.get(position);
                    final String imageUrl = ((AllVideoModel)item).getPot_image();
                    Intrinsics.checkNotNull(imageUrl);
                    // Loading with the application context ties the request to the application's
                    // lifecycle rather than the activity's. DiskCacheStrategy.ALL keeps both the
                    // original and the transformed image on disk.
                    RequestBuilder<android.graphics.drawable.Drawable> posterRequest = Glide.with(activity.getApplicationContext()).load(imageUrl);
                    DiskCacheStrategy diskStrategy = DiskCacheStrategy.ALL;
                    posterRequest.diskCacheStrategy(diskStrategy).apply(new RequestOptions().placeholder(R.drawable.popular_place_holder).error(R.drawable.popular_place_holder)).listener(new ImageLoadCallback(0, imageView, imageUrl)).into(imageView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                relativeLayout.setOnClickListener(new ItemClickListener(position, 0, this));
                return;
        }
    }

    // Maps a looped page position back to its index in the item list
    public final int getRealPosition(int position) {
        // With three items and looping on, the page count is 5. Position 0 maps to 2, the last
        // item. Position 4, the only one above 3, maps to 0. Positions 1 to 3 map to items 0 to 2.
        return looping && loopEnabled ? position == 0 ? getPageCount() - 3 : position > getPageCount() - 2 ? 0 : position - 1 : position;
    }

    // The PagerAdapter calls: pages come from createItemView (or the last destroyed page) and are
    // bound to the item at the real position.
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Takes the recycled view if one is cached and removes it from the cache, so the same view
        // is never given to two pages at once.
        View view = (View) cachedViews.get(0);
        if (view == null) {
            view = createItemView(container);
        } else {
            cachedViews.remove(0);
        }
        bindItemView(view, getRealPosition(position));
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so a reference comparison is enough.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        destroyItemView(position, (View) object, container);
    }

    @Override
    public final int getCount() {
        return getPageCount();
    }
}
