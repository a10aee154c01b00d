/*
 * Glide request listener that, when a Glide load fails, retries the same URL with Picasso from its
 * local cache only and draws the result into the card holder's photo view. Both callbacks return
 * false, so Glide still applies its own handling of the outcome, and the Picasso retry starts only
 * after Glide has reported failure.
 */
package adapter;

import android.graphics.drawable.Drawable;

import com.lanmezo.rideshow.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the URL and card holder used when Glide fails; variant only chooses between identical
 * branches.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {


    // Both variants behave the same
    public final int variant;

    /**
     * Retried exactly as given; the Glide model argument is only null-checked and is not what gets
     * reloaded.
     */
    public final String url;

    /**
     * Only its photo view is read, and only on failure, so that view may be assigned after this
     * listener is built.
     */
    public final CardHolder holder;

    public ImageLoadListener(String url, CardHolder holder, int variant) {
        super();
        this.variant = variant;
        this.url = url;
        this.holder = holder;

    }



    /**
     * Returning false leaves it to Glide to put the resource into the target itself.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {

        // Only checks arguments: a null model, target or dataSource throws; nothing is drawn.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
        }

    }

    // Loads the URL into the photo view from the offline cache
    @Override
    public boolean onLoadFailed(GlideException ex, Object model, Target<Drawable> target, boolean first) {

        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    RequestCreator request = Picasso.get().load(url);
                    request.priority(Picasso.Priority.HIGH);
                    // OFFLINE limits Picasso to its memory and disk caches; an image that was
                    // never cached there ends in the error drawable.
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    // The same drawable serves as the placeholder while loading and as the error
                    // image.
                    request.placeholder(R.drawable.image_holder);
                    request.error(R.drawable.image_holder);
                    request.into(holder.photo);
                    return false;
                } catch (Exception e) {
                    // Any exception while building or starting the request is only logged, and
                    // false is still returned so Glide's own failure handling runs.
                    e.printStackTrace();
                    return false;
                }
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    RequestCreator request = Picasso.get().load(url);
                    request.priority(Picasso.Priority.HIGH);
                    request.networkPolicy(NetworkPolicy.OFFLINE);
                    request.placeholder(R.drawable.image_holder);
                    request.error(R.drawable.image_holder);
                    request.into(holder.photo);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
        }


    }
}
