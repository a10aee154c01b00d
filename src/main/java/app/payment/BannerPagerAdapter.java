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

import adapter.ImageLoadCallback;
import adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that can wrap around by adding a copy page at each end once it holds more than one
 * item.
 */
public final class BannerPagerAdapter extends r0.a_2 {

    public boolean initializing;
    public final List itemList;
    public final boolean looping;
    public boolean loopEnabled;
    public SparseArray cachedViews;
    public Activity activity;
    public ArrayList items;
    public final int viewType;

    public BannerPagerAdapter(int viewType, ArrayList itemList, boolean looping) {
        this.viewType = viewType;
        r6.g_2.f(itemList, "itemList");
        // Wrapping is turned off for zero or one item, since a single page has nothing to wrap to.
        this.loopEnabled = true;
        this.looping = looping;
        this.itemList = itemList;
        this.cachedViews = new SparseArray();
        List list = this.itemList;
        this.loopEnabled = (list != null ? list.size() : 0) > 1;
        // The flag stops destroyed pages from being cached while the initial change notification
        // runs.
        this.initializing = true;
        synchronized (this) {
            DataSetObserver dataSetObserver = this.b;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.a.notifyChanged();
        this.initializing = false;
    }

    @Override
    public final void a(int i2, View view, ViewGroup viewGroup) {
        r6.g_2.f(viewGroup, "container");
        r6.g_2.f(view, "object");
        // The mapped position is computed here but not used.
        if (this.looping && this.loopEnabled) {
            getRealPosition(i2);
        }
        viewGroup.removeView(view);
        if (!this.initializing) {
            // Every cached view goes under key 0, so only the most recently removed one is kept.
            this.cachedViews.put(0, view);
        }
    }

    @Override
    public final int b() {
        List list = this.itemList;
        int size = list != null ? list.size() : 0;
        // Two extra pages wrap around the ends when looping
        return this.looping && this.loopEnabled ? size + 2 : size;
    }

    /**
     * Types 0 and 1 inflate the same layout; any other type uses the home layout.
     */
    public View createItemView(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                r6.g_2.f(viewGroup, "viewGroup");
                View view = LayoutInflater.from(activity).inflate(R.layout.banner_with_button, (ViewGroup)null);
                r6.g_2.e(view, "inflate(...)");
                return view;
            case 1:
                r6.g_2.f(viewGroup, "viewGroup");
                View view2 = LayoutInflater.from(activity).inflate(R.layout.banner_with_button, (ViewGroup)null);
                r6.g_2.e(view2, "inflate(...)");
                return view2;
            default:
                r6.g_2.f(viewGroup, "viewGroup");
                View view3 = LayoutInflater.from(activity).inflate(R.layout.banner_with_button_home, (ViewGroup)null);
                r6.g_2.e(view3, "inflate(...)");
                return view3;
        }
    }

    public void bindItemView(View view, int i2) {
        Object object;
        switch (viewType) {
            case 0:
                r6.g_2.f(view, "view");
                ImageView imageView1 = (ImageView) view.findViewById(R.id.ivBanner);
                // Types 0 and 1 expect plain URL strings in items; the position is used as given,
                // with no looping remap.
                com.bumptech.glide.l_2 requestBuilder = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.e(imageView1).n((String)items.get(i2)).e(R.drawable.place_holder_vertical);
                object = new X0.c();
                ((X0.c) object).b = new ImageTransitionFactory(15);
                requestBuilder.z((X0.c) object).v(imageView1);
                return;
            case 1:
                r6.g_2.f(view, "view");
                imageView1 = (ImageView) view.findViewById(R.id.ivBanner);
                com.bumptech.glide.l_2 requestBuilder2 = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.e(imageView1).n((String)items.get(i2)).e(R.drawable.place_holder_vertical);
                object = new X0.c();
                ((X0.c) object).b = new ImageTransitionFactory(15);
                requestBuilder2.z((X0.c) object).v(imageView1);
                return;
            default:
                r6.g_2.f(view, "view");
                final ImageView imageView = (ImageView) view.findViewById(2131362174);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.cvItem);
                try {
                    Object object2 = items.get(i2);
                    // The home layout expects AllVideoModel items; a cast failure or null image is
                    // caught and logged, and the click listener is still attached.
                    final String str = ((AllVideoModel)object2).getPot_image();
                    r6.g_2.c(str);
                    com.bumptech.glide.l_2 requestBuilder3 = com.bumptech.glide.b_2.d(activity.getApplicationContext()).n(str);
                    O0.o_2 diskStrategy = O0.o_2.b;
                    ((com.bumptech.glide.l_2) requestBuilder3.d(diskStrategy)).a(((d1.g_2) new d1.g_2().e(R.drawable.popular_place_holder)).i(R.drawable.popular_place_holder)).x(new ImageLoadCallback(0, imageView, str)).v(imageView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                relativeLayout.setOnClickListener(new ItemClickListener(i2, 0, this));
                return;
        }
    }

    // Maps a looped page position back to its index in the item list
    public final int getRealPosition(int i2) {
        return looping && loopEnabled ? i2 == 0 ? b() - 3 : i2 > b() - 2 ? 0 : i2 - 1 : i2;
    }
}
