/*
 * Falls back from a failed Glide load to Picasso. The callback keeps the target kind, the target
 * and the url; on failure it picks that target's ImageView and asks Picasso for the same url with
 * its offline network policy, and a successful Glide load passes through untouched.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * Glide listener for list and banner images: when Glide fails, the same url is tried with
 * Picasso from its offline cache. kind names the target: 0 an ImageView, 1 an EpisodeItemHolder,
 * 3 a VideoItemHolder, 4 an EpisodeListHolder.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final int kind;
    public final Object target;
    public final String url;

    public ImageLoadCallback(int kind, Object target, String url) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean first) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean first) {
        ImageView view;
        // Kinds other than 0, 1 and 3 all take the EpisodeListHolder branch, so any other target
        // type throws a ClassCastException here, before the try.
        switch (kind) {
            case 0: view = (ImageView) target; break;
            case 1: view = ((EpisodeItemHolder) target).thumbnail; break;
            case 3: view = ((VideoItemHolder) target).thumbnail; break;
            default: view = ((EpisodeListHolder) target).thumbnail; break;
        }
        // Exceptions from building the Picasso request are caught and printed, so the failure
        // callback itself does not throw.
        try {
            Picasso.get().load(url).priority(Picasso.Priority.HIGH).networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(2131231003).error(2131231003).into(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returning false, as onResourceReady also does, lets Glide go on with its own handling of
        // the result.
        return false;
    }
}
