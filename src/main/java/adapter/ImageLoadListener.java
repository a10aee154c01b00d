package adapter;

import android.graphics.drawable.Drawable;

import com.lanmezo.rideshow.R;
import com.squareup.picasso.A_2;
import com.squareup.picasso.F_2;
import com.squareup.picasso.s_2;
import com.squareup.picasso.y_2;

import M0.a_2;
import d1.f;
import e1.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the URL and card holder used by b; variant only chooses between identical branches.
 */
public final class ImageLoadListener implements f {


    // Both variants behave the same
    public final int variant;

    public final String url;

    public final CardHolder holder;

    public ImageLoadListener(String url, CardHolder holder, int variant) {
        super();
        this.variant = variant;
        this.url = url;
        this.holder = holder;

    }



    @Override // d1.f
    public void a(Object obj, Object model, e_2 target, a_2 dataSource) {

        // Only checks arguments: a null model, target or dataSource throws, and obj must be a
        // Drawable or the cast fails; nothing is drawn.
        switch (variant) {
            case 0:
                Drawable resource = (Drawable) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return;
            default:
                Drawable resource2 = (Drawable) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return;
        }

    }

    // Loads the URL into the photo view from the offline cache
    @Override // d1.f
    public void b(Object model, e_2 target) {

        switch (variant) {
            case 0:
                // A null model or target throws before any request is built.
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                // holder.photo must already be assigned. Any exception while building or running
                // the request is printed and swallowed, so the caller never sees a failure.
                try {
                    F_2 request = A_2.e().f(url);
                    request.e(y_2.HIGH);
                    request.c(s_2.OFFLINE);
                    request.d(R.drawable.image_holder);
                    request.a(R.drawable.image_holder);
                    request.b(holder.photo);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    F_2 request = A_2.e().f(url);
                    request.e(y_2.HIGH);
                    request.c(s_2.OFFLINE);
                    request.d(R.drawable.image_holder);
                    request.a(R.drawable.image_holder);
                    request.b(holder.photo);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
        }


    }
}
