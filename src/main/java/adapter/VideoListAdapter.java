/*
 * Drives both levels of the home screen with one class. A sections adapter binds each row's title
 * and gives the row a new card adapter of the same class over the row's videos, passing its free
 * flag down. The cards route taps through ItemClickListener kind 1 with the card adapter, which
 * reads items and free back from it.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanmezo.rideshow.Model.AllVideoModel;
import com.lanmezo.rideshow.Model.MovieModel;
import com.lanmezo.rideshow.R;

import java.util.ArrayList;

import app.data.AppConstants;
import app.data.OnlineAdPrefs;

/**
 * The home rows. Built with a list of MovieModel it shows one titled row each (SectionHolder), whose
 * title opens the row in ViewAllActivity and whose horizontal list is a VideoListAdapter of the
 * row's videos (CardHolder). free marks the trial row, whose videos play without a plan.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * A raw list that holds MovieModel rows when sections is true and AllVideoModel cards
     * otherwise; the binds cast each element on that rule.
     */
    public final ArrayList items;
    public final boolean free;
    // true: items are MovieModel rows; false: items are the AllVideoModel cards of one row
    public final boolean sections;

    public VideoListAdapter(Activity activity, ArrayList items, boolean free) {
        // Callers outside the package can only build a sections adapter; the card form comes from
        // the four-argument constructor.
        this(activity, items, free, true);
    }

    VideoListAdapter(Activity activity, ArrayList items, boolean free, boolean sections) {
        this.activity = activity;
        this.items = items;
        this.free = free;
        this.sections = sections;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is chosen by the adapter's sections flag rather than viewType, so one adapter
        // makes a single holder kind.
        if (sections) {
            View view = inflater.inflate(R.layout.item_home_section, parent, false);
            SectionHolder holder = new SectionHolder(view);
            holder.title = view.findViewById(R.id.title);
            holder.container = view.findViewById(R.id.background);
            holder.recyclerView = view.findViewById(R.id.rvSection);
            // Each row's inner list scrolls horizontally; the layout manager is set once here,
            // while its adapter is replaced on every bind.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            return holder;
        }
        View view = inflater.inflate(R.layout.item_home_card, parent, false);
        CardHolder holder = new CardHolder(view);
        holder.card = view.findViewById(R.id.cvItem);
        holder.photo = view.findViewById(R.id.thumbnail);
        holder.badge = view.findViewById(R.id.premium_badge);
        holder.container = view.findViewById(R.id.background);
        holder.title = view.findViewById(R.id.title);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (sections) {
            SectionHolder holder = (SectionHolder) viewHolder;
            MovieModel row = (MovieModel) items.get(position);
            holder.title.setText(row.getName());
            holder.recyclerView.setAdapter(new VideoListAdapter(activity, row.getMovie(), free, false));
            holder.container.setOnClickListener(v -> {
                // The copy is made at click time, which gives the next screen a list separate from
                // the one the row's cards show.
                AppConstants.allVideos = new ArrayList(row.getMovie());
                activity.startActivity(new Intent().setClassName(activity, "com.lanmezo.rideshow.ActivityUI.ViewAllActivity").putExtra("title", row.getName()));
            });
            return;
        }
        CardHolder holder = (CardHolder) viewHolder;
        AllVideoModel video = (AllVideoModel) items.get(position);
        holder.title.setText(video.getName());
        // pot_image is used when set, otherwise image; when both are null, no load is started.
        String url = video.getPot_image() == null ? video.getImage() : video.getPot_image();
        if (url != null) {
            Glide.with(activity.getApplicationContext()).load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.image_holder).error(R.drawable.image_holder))
                    .listener(new ImageLoadListener(url, holder, 0)).into(holder.photo);
        }
        // Building OnlineAdPrefs opens the prefs that isVip reads; without it, a first read would
        // throw.
        new OnlineAdPrefs(activity);
        // The badge shows only on non-trial rows for non-VIP users, which is the same test
        // ItemClickListener uses to send a tap to the plan screen.
        holder.badge.setVisibility(free || OnlineAdPrefs.isVip() ? View.GONE : View.VISIBLE);
        holder.card.setOnClickListener(new ItemClickListener(position, 1, this));
    }
}
