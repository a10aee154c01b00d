package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AppUtils;
import app.data.OnlineAdPrefs;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.Model.CategoryModel;
import com.lanmezo.rideshow.Model.EpisodeModel;
import com.lanmezo.rideshow.R;
import com.squareup.picasso.A_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import k0.V_2;
import k0.y_2;
import r6.g_2;

/**
 * One adapter serves four list kinds; viewType picks the item model, holder and layout in every
 * method, so all switches must agree: 0 and the default take EpisodeModel, 1 CategoryModel, 2
 * AllVideoModel.
 */
public final class ContentAdapter extends y_2 {
    public final int viewType;

    /**
     * The list passed in is kept by reference, so filter() changes the caller's list too.
     */
    public final ArrayList displayedItems;
    public final Activity activity;
    // Unfiltered copy of the items, used by filter()
    public final ArrayList allItems;

    /**
     * Every branch snapshots the items into allItems once; items added to the caller's list later
     * are not searchable until a new adapter is made.
     */
    public ContentAdapter(Activity activity, ArrayList arrayList, int i) {
        this.viewType = i;
        switch (i) {
            case 1:
                g_2.f(arrayList, "List");
                this.activity = activity;
                this.allItems = new ArrayList();
                this.displayedItems = arrayList;
                this.allItems.addAll(arrayList);
                return;
            case 2:
                // Only this branch checks the activity argument; the others accept it unchecked.
                g_2.f(activity, "context");
                g_2.f(arrayList, "list");
                this.activity = activity;
                this.displayedItems = arrayList;
                this.allItems = new ArrayList();
                this.allItems.addAll(arrayList);
                return;
            case 3:
                g_2.f(arrayList, "List");
                this.activity = activity;
                this.allItems = new ArrayList();
                this.displayedItems = arrayList;
                this.allItems.addAll(arrayList);
                return;
            default:
                g_2.f(arrayList, "List");
                this.activity = activity;
                this.allItems = new ArrayList();
                this.displayedItems = arrayList;
                this.allItems.addAll(arrayList);
                return;
        }
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0:
                return displayedItems.size();
            case 1:
                return displayedItems.size();
            case 2:
                return displayedItems.size();
            default:
                return displayedItems.size();
        }
    }

    // Keeps only the items whose name contains the text; returns whether any item is shown
    public final boolean filter(String str) {
        switch (viewType) {
            case 0:
                g_2.f(str, "charText");
                Locale locale = Locale.getDefault();
                g_2.e(locale, "getDefault(...)");
                String lowerCase = str.toLowerCase(locale);
                g_2.e(lowerCase, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it = allItems.iterator();
                    g_2.e(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        g_2.e(next, "next(...)");
                        EpisodeModel episodeModel = (EpisodeModel) next;
                        String name = episodeModel.getName();
                        // A null name fails here, so every item must carry a name once a non-empty
                        // query is typed.
                        g_2.c(name);
                        Locale locale2 = Locale.getDefault();
                        g_2.e(locale2, "getDefault(...)");
                        String lowerCase2 = name.toLowerCase(locale2);
                        g_2.e(lowerCase2, "toLowerCase(...)");
                        if (x6.o_2.M(lowerCase2, lowerCase)) {
                            displayedItems.add(episodeModel);
                        }
                    }
                }
                // Redraws the list after it is rebuilt; without it the view would show stale rows.
                c();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            case 1:
                g_2.f(str, "charText");
                Locale locale3 = Locale.getDefault();
                g_2.e(locale3, "getDefault(...)");
                String lowerCase3 = str.toLowerCase(locale3);
                g_2.e(lowerCase3, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase3.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it2 = allItems.iterator();
                    g_2.e(it2, "iterator(...)");
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        g_2.e(next2, "next(...)");
                        CategoryModel categoryModel = (CategoryModel) next2;
                        String name2 = categoryModel.getName();
                        g_2.c(name2);
                        Locale locale4 = Locale.getDefault();
                        g_2.e(locale4, "getDefault(...)");
                        String lowerCase4 = name2.toLowerCase(locale4);
                        g_2.e(lowerCase4, "toLowerCase(...)");
                        if (x6.o_2.M(lowerCase4, lowerCase3)) {
                            displayedItems.add(categoryModel);
                        }
                    }
                }
                c();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            case 2:
                g_2.f(str, "charText");
                Locale locale5 = Locale.getDefault();
                g_2.e(locale5, "getDefault(...)");
                String lowerCase5 = str.toLowerCase(locale5);
                g_2.e(lowerCase5, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase5.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it3 = allItems.iterator();
                    g_2.e(it3, "iterator(...)");
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        g_2.e(next3, "next(...)");
                        AllVideoModel allVideoModel = (AllVideoModel) next3;
                        String name3 = allVideoModel.getName();
                        g_2.c(name3);
                        Locale locale6 = Locale.getDefault();
                        g_2.e(locale6, "getDefault(...)");
                        String lowerCase6 = name3.toLowerCase(locale6);
                        g_2.e(lowerCase6, "toLowerCase(...)");
                        if (x6.o_2.M(lowerCase6, lowerCase5)) {
                            displayedItems.add(allVideoModel);
                        }
                    }
                }
                c();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            default:
                g_2.f(str, "charText");
                Locale locale7 = Locale.getDefault();
                g_2.e(locale7, "getDefault(...)");
                String lowerCase7 = str.toLowerCase(locale7);
                g_2.e(lowerCase7, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase7.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it4 = allItems.iterator();
                    g_2.e(it4, "iterator(...)");
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        g_2.e(next4, "next(...)");
                        EpisodeModel episodeModel2 = (EpisodeModel) next4;
                        String name4 = episodeModel2.getName();
                        g_2.c(name4);
                        Locale locale8 = Locale.getDefault();
                        g_2.e(locale8, "getDefault(...)");
                        String lowerCase8 = name4.toLowerCase(locale8);
                        g_2.e(lowerCase8, "toLowerCase(...)");
                        if (x6.o_2.M(lowerCase8, lowerCase7)) {
                            displayedItems.add(episodeModel2);
                        }
                    }
                }
                c();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void d(V_2 v_2, int i) {
        O0.o_2 cacheStrategy = O0.o_2.b;
        ArrayList arrayList = displayedItems;
        Activity activity = this.activity;
        switch (viewType) {
            case 0:
                EpisodeItemHolder episodeItemHolder = (EpisodeItemHolder) v_2;
                // Toggling the recyclable flag off then on leaves the holder recyclable.
                episodeItemHolder.o(false);
                episodeItemHolder.o(true);
                String name = ((EpisodeModel) arrayList.get(i)).getName();
                episodeItemHolder.title.setText(name);
                // The portrait image wins when present; otherwise the plain image is used. If both
                // are null, the null check below throws and is caught, leaving the row without a
                // picture.
                String str = "";
                try {
                    if (((EpisodeModel) arrayList.get(i)).getPot_image() == null) {
                        str = ((EpisodeModel) arrayList.get(i)).getImage();
                    } else {
                        str = ((EpisodeModel) arrayList.get(i)).getPot_image();
                    }
                    g_2.c(str);
                    ((l_2) b_2.d(activity.getApplicationContext()).n(str).d(cacheStrategy))
                            .a(((d1.g_2) new d1.g_2().e(2131231003)).i(2131231003)).x(new ImageLoadCallback(1, episodeItemHolder, str)).v(episodeItemHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The instance is created before the static isVip() read, which may depend on it
                // being set up.
                new OnlineAdPrefs(activity);
                ImageView imageView = episodeItemHolder.premiumBadge;
                // The badge is reset first because recycled holders keep their last visibility; it
                // is shown only to non-VIP users.
                imageView.setVisibility(8);
                if (OnlineAdPrefs.isVip()) {
                    imageView.setVisibility(8);
                } else {
                    imageView.setVisibility(0);
                }
                // The second argument tells the listener which list kind was clicked; each view
                // type passes its own value.
                episodeItemHolder.container.setOnClickListener(new ItemClickListener(i, 3, this));
                return;
            case 1:
                CategoryItemHolder categoryItemHolder = (CategoryItemHolder) v_2;
                categoryItemHolder.o(false);
                categoryItemHolder.o(true);
                String image = ((CategoryModel) arrayList.get(i)).getImage();
                g_2.c(image);
                String str2 = image;
                // With no image, the name is shown as text in place of the thumbnail.
                if (str2.length() == 0) {
                    categoryItemHolder.thumbnail.setVisibility(8);
                    categoryItemHolder.label.setVisibility(0);
                    categoryItemHolder.label.setText(((CategoryModel) arrayList.get(i)).getName());
                } else {
                    // The image is loaded from a local file named after the last path segment
                    String substring = str2.substring(x6.o_2.V(str2, '/', 0, 6) + 1);
                    g_2.e(substring, "substring(...)");
                    com.bumptech.glide.o_2 requestManager = b_2.d(categoryItemHolder.thumbnail.getContext());
                    File file = AppUtils.localFile(activity, substring);
                    requestManager.getClass();
                    Context context = requestManager.o;
                    b_2 glide = requestManager.b;
                    ((l_2) new l_2(glide, requestManager, Drawable.class, context).y(file).d(cacheStrategy))
                            .a(((d1.g_2) new d1.g_2().i(2131231003)).e(2131231003)).v(categoryItemHolder.thumbnail);
                }
                // Categories take clicks on the whole row, not on an inner container.
                categoryItemHolder.a.setOnClickListener(new ItemClickListener(i, 5, this));
                return;
            case 2:
                VideoItemHolder videoItemHolder = (VideoItemHolder) v_2;
                String name2 = ((AllVideoModel) arrayList.get(i)).getName();
                videoItemHolder.title.setText(name2);
                videoItemHolder.o(false);
                videoItemHolder.o(true);
                String str3 = "";
                try {
                    if (((AllVideoModel) arrayList.get(i)).getPot_image() == null) {
                        str3 = ((AllVideoModel) arrayList.get(i)).getImage();
                    } else {
                        str3 = ((AllVideoModel) arrayList.get(i)).getPot_image();
                    }
                    g_2.c(str3);
                    ((l_2) b_2.d(activity.getApplicationContext()).n(str3).d(cacheStrategy))
                            .a(((d1.g_2) new d1.g_2().e(2131231003)).i(2131231003)).x(new ImageLoadCallback(3, videoItemHolder, str3)).v(videoItemHolder.thumbnail);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                new OnlineAdPrefs(activity);

                ImageView imageView2 = videoItemHolder.premiumBadge;
                imageView2.setVisibility(8);
                if (OnlineAdPrefs.isVip()) {
                    imageView2.setVisibility(8);
                } else {
                    imageView2.setVisibility(0);
                }
                videoItemHolder.container.setOnClickListener(new ItemClickListener(i, 7, this));
                return;
            default:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) v_2;
                String name3 = ((EpisodeModel) arrayList.get(i)).getName();
                episodeListHolder.title.setText(name3);
                episodeListHolder.o(false);
                episodeListHolder.o(true);
                String str4 = "";
                try {
                    if (((EpisodeModel) arrayList.get(i)).getPot_image() == null) {
                        str4 = ((EpisodeModel) arrayList.get(i)).getImage();
                    } else {
                        str4 = ((EpisodeModel) arrayList.get(i)).getPot_image();
                    }
                    g_2.c(str4);
                    ((l_2) b_2.d(activity.getApplicationContext()).n(str4).d(cacheStrategy))
                            .a(((d1.g_2) new d1.g_2().e(2131231003)).i(2131231003)).x(new ImageLoadCallback(4, episodeListHolder, str4)).v(episodeListHolder.thumbnail);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                new OnlineAdPrefs(activity);
                ImageView imageView3 = episodeListHolder.premiumBadge;
                imageView3.setVisibility(8);
                if (OnlineAdPrefs.isVip()) {
                    imageView3.setVisibility(8);
                } else {
                    imageView3.setVisibility(0);
                }
                episodeListHolder.container.setOnClickListener(new ItemClickListener(i, 8, this));
                return;
        }
    }

    @Override
    public final V_2 e(ViewGroup viewGroup) {
        switch (viewType) {
            case 0:
                g_2.f(viewGroup, "viewGroup");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_episode, (ViewGroup) null);
                g_2.e(inflate, "inflate(...)");
                EpisodeItemHolder episodeItemHolder = new EpisodeItemHolder(inflate);
                View findViewById = inflate.findViewById(R.id.thumbnail);
                g_2.e(findViewById, "findViewById(...)");
                episodeItemHolder.thumbnail = (ImageView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.premium_badge);
                g_2.e(findViewById2, "findViewById(...)");
                episodeItemHolder.premiumBadge = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.background);
                g_2.e(findViewById3, "findViewById(...)");
                episodeItemHolder.container = (LinearLayout) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.title);
                g_2.e(findViewById4, "findViewById(...)");
                episodeItemHolder.title = (TextView) findViewById4;
                return episodeItemHolder;
            case 1:
                g_2.f(viewGroup, "viewGroup");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_category, (ViewGroup) null);
                g_2.e(inflate2, "inflate(...)");
                CategoryItemHolder categoryItemHolder = new CategoryItemHolder(inflate2);
                View findViewById5 = inflate2.findViewById(2131362177);
                g_2.e(findViewById5, "findViewById(...)");
                categoryItemHolder.thumbnail = (ImageView) findViewById5;
                View findViewById6 = inflate2.findViewById(R.id.label);
                g_2.e(findViewById6, "findViewById(...)");
                categoryItemHolder.label = (TextView) findViewById6;
                return categoryItemHolder;
            case 2:
                g_2.f(viewGroup, "viewGroup");
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_all, (ViewGroup) null);
                g_2.e(inflate3, "inflate(...)");
                VideoItemHolder videoItemHolder = new VideoItemHolder(inflate3);
                View findViewById7 = inflate3.findViewById(R.id.thumbnail);
                g_2.e(findViewById7, "findViewById(...)");
                videoItemHolder.thumbnail = (ImageView) findViewById7;
                View findViewById8 = inflate3.findViewById(R.id.premium_badge);
                g_2.e(findViewById8, "findViewById(...)");
                videoItemHolder.premiumBadge = (ImageView) findViewById8;
                View findViewById9 = inflate3.findViewById(R.id.background);
                g_2.e(findViewById9, "findViewById(...)");
                videoItemHolder.container = (LinearLayout) findViewById9;
                View findViewById10 = inflate3.findViewById(R.id.title);
                g_2.e(findViewById10, "findViewById(...)");
                videoItemHolder.title = (TextView) findViewById10;
                return videoItemHolder;
            // Reuses the all-videos layout, so it must contain the same thumbnail, badge,
            // background and title ids.
            default:
                g_2.f(viewGroup, "viewGroup");
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_all, (ViewGroup) null);
                g_2.e(inflate4, "inflate(...)");
                EpisodeListHolder episodeListHolder = new EpisodeListHolder(inflate4);
                View findViewById11 = inflate4.findViewById(R.id.thumbnail);
                g_2.e(findViewById11, "findViewById(...)");
                episodeListHolder.thumbnail = (ImageView) findViewById11;
                View findViewById12 = inflate4.findViewById(R.id.premium_badge);
                g_2.e(findViewById12, "findViewById(...)");
                episodeListHolder.premiumBadge = (ImageView) findViewById12;
                View findViewById13 = inflate4.findViewById(R.id.background);
                g_2.e(findViewById13, "findViewById(...)");
                episodeListHolder.container = (LinearLayout) findViewById13;
                View findViewById14 = inflate4.findViewById(R.id.title);
                g_2.e(findViewById14, "findViewById(...)");
                episodeListHolder.title = (TextView) findViewById14;
                return episodeListHolder;
        }
    }

    @Override
    public final void f(V_2 v_2) {
        switch (viewType) {
            case 0:
                EpisodeItemHolder episodeItemHolder = (EpisodeItemHolder) v_2;
                g_2.f(episodeItemHolder, "holder");
                ImageView imageView = episodeItemHolder.thumbnail;
                b_2.d(imageView.getContext()).l(imageView);
                A_2.e().b(imageView);
                return;
            case 1:
                CategoryItemHolder categoryItemHolder = (CategoryItemHolder) v_2;
                g_2.f(categoryItemHolder, "holder");
                ImageView imageView2 = categoryItemHolder.thumbnail;
                b_2.d(imageView2.getContext()).l(imageView2);
                A_2.e().b(imageView2);
                return;
            case 2:
                VideoItemHolder videoItemHolder = (VideoItemHolder) v_2;
                g_2.f(videoItemHolder, "holder");
                ImageView imageView3 = videoItemHolder.thumbnail;
                b_2.d(imageView3.getContext()).l(imageView3);
                A_2.e().b(imageView3);
                return;
            default:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) v_2;
                g_2.f(episodeListHolder, "holder");
                ImageView imageView4 = episodeListHolder.thumbnail;
                b_2.d(imageView4.getContext()).l(imageView4);
                A_2.e().b(imageView4);
                return;
        }
    }
}
