package app.payment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanmezo.rideshow.R;

/**
 * Image load listener whose two modes behave the same way.
 */
public final class PicassoImageListener implements d1.f {
    public final e6.b_2 holder;
    public final ImageView imageView;
    public final int mode;
    public PicassoImageListener(e6.b_2 holder, ImageView imageView, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public final void a(Object obj, Object obj2, e1.e_2 target, M0.a_2 dataSource) {
        // On success both modes only check their arguments for null and do nothing else.
        switch (this.mode) {
            case 0:
                Drawable drawable =  (Drawable)obj;
                r6.g_2.f(obj2, "model");
                r6.g_2.f(target, "target");
                r6.g_2.f(dataSource, "dataSource");
                break;
            default:
                Drawable drawable1 =  (Drawable)obj;
                r6.g_2.f(obj2, "model");
                r6.g_2.f(target, "target");
                r6.g_2.f(dataSource, "dataSource");

                break;
        }
    }

    // Loads the same image with Picasso instead
    @Override
    public final void b(Object obj, e1.e_2 target) {
        switch (this.mode) {
            case 0:
                r6.g_2.f(obj, "model");
                r6.g_2.f(target, "target");
                try {
                    com.squareup.picasso.F_2 request = com.squareup.picasso.A_2.e().f((String)this.holder.o);
                    request.e(com.squareup.picasso.y_2.HIGH);
                    request.d(R.drawable.popular_place_holder);
                    request.a(R.drawable.popular_place_holder);
                    request.b(this.imageView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                r6.g_2.f(obj, "model");
                r6.g_2.f(target, "target");
                try {
                    com.squareup.picasso.F_2 request = com.squareup.picasso.A_2.e().f((String)this.holder.o);
                    request.e(com.squareup.picasso.y_2.HIGH);
                    request.d(R.drawable.popular_place_holder);
                    request.a(R.drawable.popular_place_holder);
                    request.b(this.imageView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
}
