/*
 * Acts as a Glide request listener for an ImageView; when Glide fails to load an image, it retries
 * the same URL with Picasso into the same view. The URL is read from a shared Kotlin reference
 * holder at failure time, so whatever is stored there at that moment is what gets loaded. Both
 * mode values run identical steps. Both callbacks return false, which leaves Glide's own handling
 * of success and failure in place.
 */
package app.payment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanmezo.rideshow.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PicassoImageListener implements RequestListener<Drawable> {
    public final Ref.ObjectRef holder;
    public final ImageView imageView;
    public final int mode;
    public PicassoImageListener(Ref.ObjectRef holder, ImageView imageView, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
        switch (this.mode) {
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

    // Loads the same image with Picasso instead
    @Override
    public final boolean onLoadFailed(GlideException ex, Object model, Target<Drawable> target, boolean first) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                // High priority moves the retry ahead of other pending Picasso requests. The
                // placeholder drawable shows while loading and again if Picasso also fails. Any
                // exception, such as the holder not holding a String, is printed and ignored.
                try {
                    RequestCreator request = Picasso.get().load((String)this.holder.element);
                    request.priority(Picasso.Priority.HIGH);
                    request.placeholder(R.drawable.popular_place_holder);
                    request.error(R.drawable.popular_place_holder);
                    request.into(this.imageView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    RequestCreator request = Picasso.get().load((String)this.holder.element);
                    request.priority(Picasso.Priority.HIGH);
                    request.placeholder(R.drawable.popular_place_holder);
                    request.error(R.drawable.popular_place_holder);
                    request.into(this.imageView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return false;
        }
    }
}
