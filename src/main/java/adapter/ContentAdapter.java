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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.Model.CategoryModel;
import com.lanmezo.rideshow.Model.EpisodeModel;
import com.lanmezo.rideshow.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter serves four list kinds; viewType picks the item model, holder and layout in every
 * method, so all switches must agree: 0 and the default take EpisodeModel, 1 CategoryModel, 2
 * AllVideoModel.
 */
public final class ContentAdapter extends RecyclerView.Adapter {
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
    public ContentAdapter(Activity activity, ArrayList items, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "List");
                this.activity = activity;
                this.allItems = new ArrayList();
                this.displayedItems = items;
                this.allItems.addAll(items);
                return;
            case 2:
                // Only this branch checks the activity argument; the others accept it unchecked.
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(items, "list");
                this.activity = activity;
                this.displayedItems = items;
                this.allItems = new ArrayList();
                this.allItems.addAll(items);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(items, "List");
                this.activity = activity;
                this.allItems = new ArrayList();
                this.displayedItems = items;
                this.allItems.addAll(items);
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "List");
                this.activity = activity;
                this.allItems = new ArrayList();
                this.displayedItems = items;
                this.allItems.addAll(items);
                return;
        }
    }

    @Override
    public final int getItemCount() {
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
    public final boolean filter(String query) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String lowerCase = query.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        EpisodeModel episodeModel = (EpisodeModel) next;
                        String name = episodeModel.getName();
                        // A null name fails here, so every item must carry a name once a non-empty
                        // query is typed.
                        Intrinsics.checkNotNull(name);
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                        String lowerCase2 = name.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (lowerCase2.contains(lowerCase)) {
                            displayedItems.add(episodeModel);
                        }
                    }
                }
                // Redraws the list after it is rebuilt; without it the view would show stale rows.
                notifyDataSetChanged();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale locale3 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                String lowerCase3 = query.toLowerCase(locale3);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase3.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it2 = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                        CategoryModel categoryModel = (CategoryModel) next2;
                        String name2 = categoryModel.getName();
                        Intrinsics.checkNotNull(name2);
                        Locale locale4 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                        String lowerCase4 = name2.toLowerCase(locale4);
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        if (lowerCase4.contains(lowerCase3)) {
                            displayedItems.add(categoryModel);
                        }
                    }
                }
                notifyDataSetChanged();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale locale5 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale5, "getDefault(...)");
                String lowerCase5 = query.toLowerCase(locale5);
                Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase5.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it3 = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        Intrinsics.checkNotNullExpressionValue(next3, "next(...)");
                        AllVideoModel allVideoModel = (AllVideoModel) next3;
                        String name3 = allVideoModel.getName();
                        Intrinsics.checkNotNull(name3);
                        Locale locale6 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale6, "getDefault(...)");
                        String lowerCase6 = name3.toLowerCase(locale6);
                        Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                        if (lowerCase6.contains(lowerCase5)) {
                            displayedItems.add(allVideoModel);
                        }
                    }
                }
                notifyDataSetChanged();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale locale7 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale7, "getDefault(...)");
                String lowerCase7 = query.toLowerCase(locale7);
                Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
                displayedItems.clear();
                if (lowerCase7.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator it4 = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        Intrinsics.checkNotNullExpressionValue(next4, "next(...)");
                        EpisodeModel episodeModel2 = (EpisodeModel) next4;
                        String name4 = episodeModel2.getName();
                        Intrinsics.checkNotNull(name4);
                        Locale locale8 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale8, "getDefault(...)");
                        String lowerCase8 = name4.toLowerCase(locale8);
                        Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
                        if (lowerCase8.contains(lowerCase7)) {
                            displayedItems.add(episodeModel2);
                        }
                    }
                }
                notifyDataSetChanged();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        switch (viewType) {
            case 0:
                EpisodeItemHolder episodeItemHolder = (EpisodeItemHolder) holder;
                // Toggling the recyclable flag off then on leaves the holder recyclable.
                episodeItemHolder.setIsRecyclable(false);
                episodeItemHolder.setIsRecyclable(true);
                String name = ((EpisodeModel) displayedItems.get(position)).getName();
                episodeItemHolder.title.setText(name);
                // The portrait image wins when present; otherwise the plain image is used. If both
                // are null, the null check below throws and is caught, leaving the row without a
                // picture.
                String imageUrl = "";
                try {
                    if (((EpisodeModel) displayedItems.get(position)).getPot_image() == null) {
                        imageUrl = ((EpisodeModel) displayedItems.get(position)).getImage();
                    } else {
                        imageUrl = ((EpisodeModel) displayedItems.get(position)).getPot_image();
                    }
                    Intrinsics.checkNotNull(imageUrl);
                    Glide.with(activity.getApplicationContext()).load(imageUrl).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().placeholder(2131231003).error(2131231003)).listener(new ImageLoadCallback(1, episodeItemHolder, imageUrl)).into(episodeItemHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The instance is created before the static isVip() read, which may depend on it
                // being set up.
                new OnlineAdPrefs(activity);
                ImageView imageView = episodeItemHolder.premiumBadge;
                // The badge is reset first because recycled holders keep their last visibility; it
                // is shown only to non-VIP users.
                imageView.setVisibility(View.GONE);
                if (OnlineAdPrefs.isVip()) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
                // The second argument tells the listener which list kind was clicked; each view
                // type passes its own value.
                episodeItemHolder.container.setOnClickListener(new ItemClickListener(position, 3, this));
                return;
            case 1:
                CategoryItemHolder categoryItemHolder = (CategoryItemHolder) holder;
                categoryItemHolder.setIsRecyclable(false);
                categoryItemHolder.setIsRecyclable(true);
                String image = ((CategoryModel) displayedItems.get(position)).getImage();
                Intrinsics.checkNotNull(image);
                String str2 = image;
                // With no image, the name is shown as text in place of the thumbnail.
                if (str2.length() == 0) {
                    categoryItemHolder.thumbnail.setVisibility(View.GONE);
                    categoryItemHolder.label.setVisibility(View.VISIBLE);
                    categoryItemHolder.label.setText(((CategoryModel) displayedItems.get(position)).getName());
                } else {
                    categoryItemHolder.thumbnail.setVisibility(View.VISIBLE);
                    categoryItemHolder.label.setVisibility(View.GONE);
                    // The image is loaded from a local file named after the last path segment
                    String substring = str2.substring(str2.lastIndexOf('/') + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    com.bumptech.glide.RequestManager requestManager = Glide.with(categoryItemHolder.thumbnail.getContext());
                    File file = AppUtils.localFile(activity, substring);
                    requestManager.load(file).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().error(2131231003).placeholder(2131231003)).into(categoryItemHolder.thumbnail);
                }
                // Categories take clicks on the whole row, not on an inner container.
                categoryItemHolder.itemView.setOnClickListener(new ItemClickListener(position, 5, this));
                return;
            case 2:
                VideoItemHolder videoItemHolder = (VideoItemHolder) holder;
                String name2 = ((AllVideoModel) displayedItems.get(position)).getName();
                videoItemHolder.title.setText(name2);
                videoItemHolder.setIsRecyclable(false);
                videoItemHolder.setIsRecyclable(true);
                String imageUrl2 = "";
                try {
                    if (((AllVideoModel) displayedItems.get(position)).getPot_image() == null) {
                        imageUrl2 = ((AllVideoModel) displayedItems.get(position)).getImage();
                    } else {
                        imageUrl2 = ((AllVideoModel) displayedItems.get(position)).getPot_image();
                    }
                    Intrinsics.checkNotNull(imageUrl2);
                    Glide.with(activity.getApplicationContext()).load(imageUrl2).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().placeholder(2131231003).error(2131231003)).listener(new ImageLoadCallback(3, videoItemHolder, imageUrl2)).into(videoItemHolder.thumbnail);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                new OnlineAdPrefs(activity);

                ImageView imageView2 = videoItemHolder.premiumBadge;
                imageView2.setVisibility(View.GONE);
                if (OnlineAdPrefs.isVip()) {
                    imageView2.setVisibility(View.GONE);
                } else {
                    imageView2.setVisibility(View.VISIBLE);
                }
                videoItemHolder.container.setOnClickListener(new ItemClickListener(position, 7, this));
                return;
            default:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) holder;
                String name3 = ((EpisodeModel) displayedItems.get(position)).getName();
                episodeListHolder.title.setText(name3);
                episodeListHolder.setIsRecyclable(false);
                episodeListHolder.setIsRecyclable(true);
                String imageUrl3 = "";
                try {
                    if (((EpisodeModel) displayedItems.get(position)).getPot_image() == null) {
                        imageUrl3 = ((EpisodeModel) displayedItems.get(position)).getImage();
                    } else {
                        imageUrl3 = ((EpisodeModel) displayedItems.get(position)).getPot_image();
                    }
                    Intrinsics.checkNotNull(imageUrl3);
                    Glide.with(activity.getApplicationContext()).load(imageUrl3).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().placeholder(2131231003).error(2131231003)).listener(new ImageLoadCallback(4, episodeListHolder, imageUrl3)).into(episodeListHolder.thumbnail);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                new OnlineAdPrefs(activity);
                ImageView imageView3 = episodeListHolder.premiumBadge;
                imageView3.setVisibility(View.GONE);
                if (OnlineAdPrefs.isVip()) {
                    imageView3.setVisibility(View.GONE);
                } else {
                    imageView3.setVisibility(View.VISIBLE);
                }
                episodeListHolder.container.setOnClickListener(new ItemClickListener(position, 8, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_episode, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                EpisodeItemHolder episodeItemHolder = new EpisodeItemHolder(inflate);
                View findViewById = inflate.findViewById(R.id.thumbnail);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                episodeItemHolder.thumbnail = (ImageView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.premium_badge);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                episodeItemHolder.premiumBadge = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.background);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                episodeItemHolder.container = (LinearLayout) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                episodeItemHolder.title = (TextView) findViewById4;
                return episodeItemHolder;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_category, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                CategoryItemHolder categoryItemHolder = new CategoryItemHolder(inflate2);
                View findViewById5 = inflate2.findViewById(2131362177);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                categoryItemHolder.thumbnail = (ImageView) findViewById5;
                View findViewById6 = inflate2.findViewById(R.id.label);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                categoryItemHolder.label = (TextView) findViewById6;
                return categoryItemHolder;
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_all, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                VideoItemHolder videoItemHolder = new VideoItemHolder(inflate3);
                View findViewById7 = inflate3.findViewById(R.id.thumbnail);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                videoItemHolder.thumbnail = (ImageView) findViewById7;
                View findViewById8 = inflate3.findViewById(R.id.premium_badge);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                videoItemHolder.premiumBadge = (ImageView) findViewById8;
                View findViewById9 = inflate3.findViewById(R.id.background);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                videoItemHolder.container = (LinearLayout) findViewById9;
                View findViewById10 = inflate3.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                videoItemHolder.title = (TextView) findViewById10;
                return videoItemHolder;
            // Reuses the all-videos layout, so it must contain the same thumbnail, badge,
            // background and title ids.
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_all, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                EpisodeListHolder episodeListHolder = new EpisodeListHolder(inflate4);
                View findViewById11 = inflate4.findViewById(R.id.thumbnail);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
                episodeListHolder.thumbnail = (ImageView) findViewById11;
                View findViewById12 = inflate4.findViewById(R.id.premium_badge);
                Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
                episodeListHolder.premiumBadge = (ImageView) findViewById12;
                View findViewById13 = inflate4.findViewById(R.id.background);
                Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
                episodeListHolder.container = (LinearLayout) findViewById13;
                View findViewById14 = inflate4.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
                episodeListHolder.title = (TextView) findViewById14;
                return episodeListHolder;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0:
                EpisodeItemHolder episodeItemHolder = (EpisodeItemHolder) holder;
                Intrinsics.checkNotNullParameter(episodeItemHolder, "holder");
                ImageView imageView = episodeItemHolder.thumbnail;
                Glide.with(imageView.getContext()).clear(imageView);
                Picasso.get().cancelRequest(imageView);
                return;
            case 1:
                CategoryItemHolder categoryItemHolder = (CategoryItemHolder) holder;
                Intrinsics.checkNotNullParameter(categoryItemHolder, "holder");
                ImageView imageView2 = categoryItemHolder.thumbnail;
                Glide.with(imageView2.getContext()).clear(imageView2);
                Picasso.get().cancelRequest(imageView2);
                return;
            case 2:
                VideoItemHolder videoItemHolder = (VideoItemHolder) holder;
                Intrinsics.checkNotNullParameter(videoItemHolder, "holder");
                ImageView imageView3 = videoItemHolder.thumbnail;
                Glide.with(imageView3.getContext()).clear(imageView3);
                Picasso.get().cancelRequest(imageView3);
                return;
            default:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) holder;
                Intrinsics.checkNotNullParameter(episodeListHolder, "holder");
                ImageView imageView4 = episodeListHolder.thumbnail;
                Glide.with(imageView4.getContext()).clear(imageView4);
                Picasso.get().cancelRequest(imageView4);
                return;
        }
    }
}
