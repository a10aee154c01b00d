/*
 * Backs a RecyclerView that shows one of four kinds of list, chosen once by viewType: 0 episode
 * tiles, 1 category tiles, 2 all-video tiles, and any other value a series episode list. The
 * caller's list becomes displayedItems and a copy goes to allItems; filter rebuilds displayedItems
 * from that copy and notifies the view. onCreateViewHolder picks the holder class from viewType
 * and onBindViewHolder casts to that same class, so the holder class and the model class stored in
 * the list must both match the viewType. onViewRecycled stops any image load still aimed at a
 * reused thumbnail.
 */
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

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime. Every method switches on it rather than on RecyclerView's
     * per-row view type, so all rows of one adapter share one layout and one model class.
     */
    public final int viewType;

    /**
     * This is the very list the caller passed in, not a copy. filter() clears and refills it, so
     * the caller's list changes with every filter.
     */
    public final ArrayList displayedItems;
    /**
     * Used for Glide contexts, the category file lookup and OnlineAdPrefs. Only viewType 2 rejects
     * a null activity at construction.
     */
    public final Activity activity;
    // Unfiltered copy of the items, used by filter()
    public final ArrayList allItems;

    /**
     * Every branch does the same work and viewType 0 takes the default branch; the branches differ
     * only in which arguments are null-checked. addAll copies the element references into
     * allItems, so both lists start equal but are separate: passing three models leaves three in
     * each, and later edits to the caller's list do not reach allItems.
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
        // Every branch returns the size of displayedItems, so the count tracks the latest filter
        // result; after five items are filtered down to two it reports 2.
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
        // Each branch runs the same algorithm over a different model class. The cast inside the
        // loop throws ClassCastException if allItems holds another type.
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale episodeQueryLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(episodeQueryLocale, "getDefault(...)");
                // Query and names are both lower-cased with the default locale, which makes the
                // match case-insensitive: "EP" becomes "ep" and matches "Episode 1".
                String episodeQuery = query.toLowerCase(episodeQueryLocale);
                Intrinsics.checkNotNullExpressionValue(episodeQuery, "toLowerCase(...)");
                // Cleared before refilling, so nothing from the previous filter survives.
                displayedItems.clear();
                // An empty query copies all of allItems back without reading any name, so null
                // names do not matter on this path.
                if (episodeQuery.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    // Iterates the snapshot, not displayedItems, so each filter starts from the
                    // full set: filtering "a" and then "ab" checks every item both times.
                    Iterator episodes = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(episodes, "iterator(...)");
                    while (episodes.hasNext()) {
                        Object nextEpisode = episodes.next();
                        Intrinsics.checkNotNullExpressionValue(nextEpisode, "next(...)");
                        EpisodeModel episodeModel = (EpisodeModel) nextEpisode;
                        String name = episodeModel.getName();
                        // A null name throws here. The filter stops with displayedItems only
                        // partly rebuilt, and no notification is sent.
                        Intrinsics.checkNotNull(name);
                        Locale nameLocale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(nameLocale, "getDefault(...)");
                        String lowerName = name.toLowerCase(nameLocale);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        // Substring match anywhere in the name, so "ode" keeps "episode 1". Kept
                        // items stay in allItems order.
                        if (lowerName.contains(episodeQuery)) {
                            displayedItems.add(episodeModel);
                        }
                    }
                }
                // Notifies before returning so every row rebinds against the new list, and each
                // click listener gets a position in it.
                notifyDataSetChanged();
                // Returns true when at least one item matched. A query such as "zzz" that no name
                // contains gives false.
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            // Same steps as case 0, over CategoryModel names.
            case 1:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale categoryQueryLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(categoryQueryLocale, "getDefault(...)");
                String categoryQuery = query.toLowerCase(categoryQueryLocale);
                Intrinsics.checkNotNullExpressionValue(categoryQuery, "toLowerCase(...)");
                displayedItems.clear();
                if (categoryQuery.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator categories = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(categories, "iterator(...)");
                    while (categories.hasNext()) {
                        Object nextCategory = categories.next();
                        Intrinsics.checkNotNullExpressionValue(nextCategory, "next(...)");
                        CategoryModel categoryModel = (CategoryModel) nextCategory;
                        String categoryName = categoryModel.getName();
                        Intrinsics.checkNotNull(categoryName);
                        Locale categoryNameLocale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(categoryNameLocale, "getDefault(...)");
                        String lowerCategoryName = categoryName.toLowerCase(categoryNameLocale);
                        Intrinsics.checkNotNullExpressionValue(lowerCategoryName, "toLowerCase(...)");
                        if (lowerCategoryName.contains(categoryQuery)) {
                            displayedItems.add(categoryModel);
                        }
                    }
                }
                notifyDataSetChanged();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            // Same steps as case 0, over AllVideoModel names.
            case 2:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale videoQueryLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(videoQueryLocale, "getDefault(...)");
                String videoQuery = query.toLowerCase(videoQueryLocale);
                Intrinsics.checkNotNullExpressionValue(videoQuery, "toLowerCase(...)");
                displayedItems.clear();
                if (videoQuery.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator videos = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(videos, "iterator(...)");
                    while (videos.hasNext()) {
                        Object nextVideo = videos.next();
                        Intrinsics.checkNotNullExpressionValue(nextVideo, "next(...)");
                        AllVideoModel allVideoModel = (AllVideoModel) nextVideo;
                        String videoName = allVideoModel.getName();
                        Intrinsics.checkNotNull(videoName);
                        Locale videoNameLocale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(videoNameLocale, "getDefault(...)");
                        String lowerVideoName = videoName.toLowerCase(videoNameLocale);
                        Intrinsics.checkNotNullExpressionValue(lowerVideoName, "toLowerCase(...)");
                        if (lowerVideoName.contains(videoQuery)) {
                            displayedItems.add(allVideoModel);
                        }
                    }
                }
                notifyDataSetChanged();
                if (displayedItems.size() <= 0) {
                    return false;
                }
                return true;
            // Reached for viewType 0's sibling values above 2; matches EpisodeModel names like
            // case 0.
            default:
                Intrinsics.checkNotNullParameter(query, "charText");
                Locale seriesQueryLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(seriesQueryLocale, "getDefault(...)");
                String seriesQuery = query.toLowerCase(seriesQueryLocale);
                Intrinsics.checkNotNullExpressionValue(seriesQuery, "toLowerCase(...)");
                displayedItems.clear();
                if (seriesQuery.length() == 0) {
                    displayedItems.addAll(allItems);
                } else {
                    Iterator seriesEpisodes = allItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(seriesEpisodes, "iterator(...)");
                    while (seriesEpisodes.hasNext()) {
                        Object nextSeriesEpisode = seriesEpisodes.next();
                        Intrinsics.checkNotNullExpressionValue(nextSeriesEpisode, "next(...)");
                        EpisodeModel seriesEpisode = (EpisodeModel) nextSeriesEpisode;
                        String seriesEpisodeName = seriesEpisode.getName();
                        Intrinsics.checkNotNull(seriesEpisodeName);
                        Locale seriesNameLocale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(seriesNameLocale, "getDefault(...)");
                        String lowerSeriesName = seriesEpisodeName.toLowerCase(seriesNameLocale);
                        Intrinsics.checkNotNullExpressionValue(lowerSeriesName, "toLowerCase(...)");
                        if (lowerSeriesName.contains(seriesQuery)) {
                            displayedItems.add(seriesEpisode);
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
        // ALL makes Glide keep both the downloaded data and the resized result on disk, for every
        // branch below that loads an image.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        switch (viewType) {
            case 0:
                EpisodeItemHolder episodeItemHolder = (EpisodeItemHolder) holder;
                episodeItemHolder.setIsRecyclable(false);
                episodeItemHolder.setIsRecyclable(true);
                String episodeName = ((EpisodeModel) displayedItems.get(position)).getName();
                episodeItemHolder.title.setText(episodeName);
                String episodeImageUrl = "";
                try {
                    // pot_image wins when it is non-null; otherwise the plain image is used. With
                    // pot_image null and image set, image is loaded.
                    if (((EpisodeModel) displayedItems.get(position)).getPot_image() == null) {
                        episodeImageUrl = ((EpisodeModel) displayedItems.get(position)).getImage();
                    } else {
                        episodeImageUrl = ((EpisodeModel) displayedItems.get(position)).getPot_image();
                    }
                    // If both fields are null this throws inside the try. The error is only
                    // printed, and no load is started for this row.
                    Intrinsics.checkNotNull(episodeImageUrl);
                    // The application context ties the request to the app rather than to the
                    // activity lifecycle. The same resource serves as placeholder and error image,
                    // and ImageLoadCallback receives mode 1 with the holder and URL.
                    Glide.with(activity.getApplicationContext()).load(episodeImageUrl).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().placeholder(2131231003).error(2131231003)).listener(new ImageLoadCallback(1, episodeItemHolder, episodeImageUrl)).into(episodeItemHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A fresh OnlineAdPrefs is built from the activity on every bind, before the
                // static isVip() flag is read.
                new OnlineAdPrefs(activity);
                ImageView episodeBadge = episodeItemHolder.premiumBadge;
                // The badge is hidden first and then shown only when isVip() is false. The net
                // effect is that VIP users see no badge and everyone else does.
                episodeBadge.setVisibility(View.GONE);
                if (OnlineAdPrefs.isVip()) {
                    episodeBadge.setVisibility(View.GONE);
                } else {
                    episodeBadge.setVisibility(View.VISIBLE);
                }
                // Captures the bind-time position with action code 3. A later filter triggers a
                // rebind, which replaces this listener.
                episodeItemHolder.container.setOnClickListener(new ItemClickListener(position, 3, this));
                return;
            case 1:
                CategoryItemHolder categoryItemHolder = (CategoryItemHolder) holder;
                categoryItemHolder.setIsRecyclable(false);
                categoryItemHolder.setIsRecyclable(true);
                String image = ((CategoryModel) displayedItems.get(position)).getImage();
                Intrinsics.checkNotNull(image);
                // A category with an empty image string shows its name as text instead of a
                // picture. A null image throws before this check.
                if (image.length() == 0) {
                    categoryItemHolder.thumbnail.setVisibility(View.GONE);
                    categoryItemHolder.label.setVisibility(View.VISIBLE);
                    categoryItemHolder.label.setText(((CategoryModel) displayedItems.get(position)).getName());
                } else {
                    categoryItemHolder.thumbnail.setVisibility(View.VISIBLE);
                    categoryItemHolder.label.setVisibility(View.GONE);
                    // The image is loaded from a local file named after the last path segment
                    String fileName = image.substring(image.lastIndexOf('/') + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                    com.bumptech.glide.RequestManager requestManager = Glide.with(categoryItemHolder.thumbnail.getContext());
                    // For "a/b/cat.png", lastIndexOf gives 3, so the name is "cat.png". With no
                    // slash, lastIndexOf is -1 and the whole string is kept. AppUtils.localFile
                    // resolves that name against the activity.
                    File file = AppUtils.localFile(activity, fileName);
                    // A missing file ends in the error image, which is the same resource as the
                    // placeholder.
                    requestManager.load(file).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().error(2131231003).placeholder(2131231003)).into(categoryItemHolder.thumbnail);
                }
                // Passes click code 5 with the bind-time position. The listener goes on itemView
                // because the category holder has no container field.
                categoryItemHolder.itemView.setOnClickListener(new ItemClickListener(position, 5, this));
                return;
            case 2:
                VideoItemHolder videoItemHolder = (VideoItemHolder) holder;
                // Sets the title before choosing the image URL, which falls back from pot_image to
                // image as in case 0.
                String videoName = ((AllVideoModel) displayedItems.get(position)).getName();
                videoItemHolder.title.setText(videoName);
                videoItemHolder.setIsRecyclable(false);
                videoItemHolder.setIsRecyclable(true);
                String videoImageUrl = "";
                try {
                    if (((AllVideoModel) displayedItems.get(position)).getPot_image() == null) {
                        videoImageUrl = ((AllVideoModel) displayedItems.get(position)).getImage();
                    } else {
                        videoImageUrl = ((AllVideoModel) displayedItems.get(position)).getPot_image();
                    }
                    // Both URL fields null throws here; the exception is caught and printed, and
                    // no load starts.
                    Intrinsics.checkNotNull(videoImageUrl);
                    // ImageLoadCallback gets mode 3 for this list.
                    Glide.with(activity.getApplicationContext()).load(videoImageUrl).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().placeholder(2131231003).error(2131231003)).listener(new ImageLoadCallback(3, videoItemHolder, videoImageUrl)).into(videoItemHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Badge logic matches case 0: hidden for VIP, visible otherwise.
                new OnlineAdPrefs(activity);

                ImageView videoBadge = videoItemHolder.premiumBadge;
                videoBadge.setVisibility(View.GONE);
                if (OnlineAdPrefs.isVip()) {
                    videoBadge.setVisibility(View.GONE);
                } else {
                    videoBadge.setVisibility(View.VISIBLE);
                }
                // Passes action code 7 and the bind-time position.
                videoItemHolder.container.setOnClickListener(new ItemClickListener(position, 7, this));
                return;
            default:
                // Reached for viewType 3 and any other unlisted value. Same steps as case 2, but
                // with EpisodeModel, callback mode 4 and click code 8.
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) holder;
                String seriesName = ((EpisodeModel) displayedItems.get(position)).getName();
                episodeListHolder.title.setText(seriesName);
                episodeListHolder.setIsRecyclable(false);
                episodeListHolder.setIsRecyclable(true);
                String seriesImageUrl = "";
                try {
                    if (((EpisodeModel) displayedItems.get(position)).getPot_image() == null) {
                        seriesImageUrl = ((EpisodeModel) displayedItems.get(position)).getImage();
                    } else {
                        seriesImageUrl = ((EpisodeModel) displayedItems.get(position)).getPot_image();
                    }
                    Intrinsics.checkNotNull(seriesImageUrl);
                    Glide.with(activity.getApplicationContext()).load(seriesImageUrl).diskCacheStrategy(cacheStrategy)
                            .apply(new RequestOptions().placeholder(2131231003).error(2131231003)).listener(new ImageLoadCallback(4, episodeListHolder, seriesImageUrl)).into(episodeListHolder.thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new OnlineAdPrefs(activity);
                ImageView seriesBadge = episodeListHolder.premiumBadge;
                seriesBadge.setVisibility(View.GONE);
                if (OnlineAdPrefs.isVip()) {
                    seriesBadge.setVisibility(View.GONE);
                } else {
                    seriesBadge.setVisibility(View.VISIBLE);
                }
                episodeListHolder.container.setOnClickListener(new ItemClickListener(position, 8, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is never read. The holder class depends only on the adapter's
        // viewType, which keeps it in step with the cast in onBindViewHolder.
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Inflated with no parent. Each child view is then looked up once and stored in
                // the holder, so binding needs no further findViewById calls.
                View episodeView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_episode, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(episodeView, "inflate(...)");
                EpisodeItemHolder episodeItemHolder = new EpisodeItemHolder(episodeView);
                View episodeThumbnail = episodeView.findViewById(R.id.thumbnail);
                // checkNotNullExpressionValue throws if the layout lacks this id, so a layout
                // missing any of these views fails when the holder is created rather than at bind.
                Intrinsics.checkNotNullExpressionValue(episodeThumbnail, "findViewById(...)");
                episodeItemHolder.thumbnail = (ImageView) episodeThumbnail;
                View episodeBadge = episodeView.findViewById(R.id.premium_badge);
                Intrinsics.checkNotNullExpressionValue(episodeBadge, "findViewById(...)");
                episodeItemHolder.premiumBadge = (ImageView) episodeBadge;
                View episodeContainer = episodeView.findViewById(R.id.background);
                Intrinsics.checkNotNullExpressionValue(episodeContainer, "findViewById(...)");
                episodeItemHolder.container = (LinearLayout) episodeContainer;
                View episodeTitle = episodeView.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(episodeTitle, "findViewById(...)");
                episodeItemHolder.title = (TextView) episodeTitle;
                return episodeItemHolder;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View categoryView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_category, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(categoryView, "inflate(...)");
                CategoryItemHolder categoryItemHolder = new CategoryItemHolder(categoryView);
                // The category thumbnail is found by a numeric resource id instead of an R
                // constant. This row has only an image and a label.
                View categoryThumbnail = categoryView.findViewById(2131362177);
                Intrinsics.checkNotNullExpressionValue(categoryThumbnail, "findViewById(...)");
                categoryItemHolder.thumbnail = (ImageView) categoryThumbnail;
                View categoryLabel = categoryView.findViewById(R.id.label);
                Intrinsics.checkNotNullExpressionValue(categoryLabel, "findViewById(...)");
                categoryItemHolder.label = (TextView) categoryLabel;
                return categoryItemHolder;
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Same four views as case 0, taken from the all-video layout.
                View videoView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_all, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(videoView, "inflate(...)");
                VideoItemHolder videoItemHolder = new VideoItemHolder(videoView);
                View videoThumbnail = videoView.findViewById(R.id.thumbnail);
                Intrinsics.checkNotNullExpressionValue(videoThumbnail, "findViewById(...)");
                videoItemHolder.thumbnail = (ImageView) videoThumbnail;
                View videoBadge = videoView.findViewById(R.id.premium_badge);
                Intrinsics.checkNotNullExpressionValue(videoBadge, "findViewById(...)");
                videoItemHolder.premiumBadge = (ImageView) videoBadge;
                View videoContainer = videoView.findViewById(R.id.background);
                Intrinsics.checkNotNullExpressionValue(videoContainer, "findViewById(...)");
                videoItemHolder.container = (LinearLayout) videoContainer;
                View videoTitle = videoView.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(videoTitle, "findViewById(...)");
                videoItemHolder.title = (TextView) videoTitle;
                return videoItemHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Uses the same layout as case 2 but wraps it in EpisodeListHolder, which the
                // default bind branch expects.
                View seriesView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video_all, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(seriesView, "inflate(...)");
                EpisodeListHolder episodeListHolder = new EpisodeListHolder(seriesView);
                View seriesThumbnail = seriesView.findViewById(R.id.thumbnail);
                Intrinsics.checkNotNullExpressionValue(seriesThumbnail, "findViewById(...)");
                episodeListHolder.thumbnail = (ImageView) seriesThumbnail;
                View seriesBadge = seriesView.findViewById(R.id.premium_badge);
                Intrinsics.checkNotNullExpressionValue(seriesBadge, "findViewById(...)");
                episodeListHolder.premiumBadge = (ImageView) seriesBadge;
                View seriesContainer = seriesView.findViewById(R.id.background);
                Intrinsics.checkNotNullExpressionValue(seriesContainer, "findViewById(...)");
                episodeListHolder.container = (LinearLayout) seriesContainer;
                View seriesTitle = seriesView.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(seriesTitle, "findViewById(...)");
                episodeListHolder.title = (TextView) seriesTitle;
                return episodeListHolder;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Runs when RecyclerView recycles a row. Clearing Glide and cancelling Picasso stop a
        // still-pending load from landing in the thumbnail after it is rebound to another item.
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
                ImageView categoryThumbnail = categoryItemHolder.thumbnail;
                Glide.with(categoryThumbnail.getContext()).clear(categoryThumbnail);
                Picasso.get().cancelRequest(categoryThumbnail);
                return;
            case 2:
                VideoItemHolder videoItemHolder = (VideoItemHolder) holder;
                Intrinsics.checkNotNullParameter(videoItemHolder, "holder");
                ImageView videoThumbnail = videoItemHolder.thumbnail;
                Glide.with(videoThumbnail.getContext()).clear(videoThumbnail);
                Picasso.get().cancelRequest(videoThumbnail);
                return;
            default:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) holder;
                Intrinsics.checkNotNullParameter(episodeListHolder, "holder");
                ImageView seriesThumbnail = episodeListHolder.thumbnail;
                Glide.with(seriesThumbnail.getContext()).clear(seriesThumbnail);
                Picasso.get().cancelRequest(seriesThumbnail);
                return;
        }
    }
}
