package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.Model.CategoryModel;

import app.data.AppUtils;
import app.data.OnlineAdPrefs;
import app.payment.BannerPagerAdapter;

/**
 * Opens the item at position of the list that was clicked. kind names the list: 0 a home banner
 * (BannerPagerAdapter), 1 a card of a home row (VideoListAdapter), 3 a new-release entry, 5 a
 * category, 7 a video, 8 a web-series entry (ContentAdapter). A category opens its video list; a
 * video plays for VIP users and, in the trial row, for everyone; any other user goes to the plan
 * screen (the same one the VIP button opens).
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * The adapter position captured at bind time; onClick uses it to index the list it reads.
     */
    public final int position;
    public final int kind;
    public final Object adapter;

    public ItemClickListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        Object item;
        // Only the home-row kind reads free; banners and ContentAdapter entries always need VIP to
        // play.
        boolean free = false;
        switch (kind) {
            case 0:
                BannerPagerAdapter banner = (BannerPagerAdapter) adapter;
                activity = banner.activity;
                item = banner.items.get(position);
                break;
            case 1:
                VideoListAdapter row = (VideoListAdapter) adapter;
                activity = row.activity;
                item = row.items.get(position);
                free = row.free;
                break;
            default:
                ContentAdapter list = (ContentAdapter) adapter;
                activity = list.activity;
                // The position indexes displayedItems, the list the ContentAdapter shows.
                item = list.displayedItems.get(position);
                break;
        }
        // Categories open without the VIP check.
        if (item instanceof CategoryModel) {
            CategoryModel category = (CategoryModel) item;
            activity.startActivity(new Intent().setClassName(activity, "com.lanmezo.rideshow.ActivityUI.GenreVideoRiffleActivity")
                    .putExtra("title", category.getName())
                    .putExtra("filename", category.getFile_name()));
            return;
        }
        // an EpisodeModel is an AllVideoModel too
        AllVideoModel video = (AllVideoModel) item;
        // Building it opens the prefs that isVip reads; isVip throws if none were ever opened.
        new OnlineAdPrefs(activity);
        if (!free && !OnlineAdPrefs.isVip()) {
            AppUtils.performAction(activity);
            return;
        }
        // A null data is sent as "", so the player always gets that extra.
        activity.startActivity(new Intent().setClassName(activity, "com.fenrivik.MasterPlayerActivity")
                .putExtra("video_title", video.getName())
                .putExtra("url", video.getUrl())
                .putExtra("data", video.getData() == null ? "" : video.getData()));
    }
}
