package payment;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;


/**
 * Small callback / holder whose role is chosen by kind.
 * Kind 0: holds the screen in front (MessagingService.currentActivity, set by
 * BasicActivity.onResume) so that a push message reaching the app in the foreground is shown on it.
 */
public class PaymentCallback implements TransitionFactory<Drawable> {
    public final int kind;
    public final Object target;

    public PaymentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public PaymentCallback(int kind) {
        this(kind, null);
    }

    /** Kind 0: the activity held. */
    public Object getActivity() {
        switch (kind) {
            case 0:
                return target;
            default:
                return null;
        }
    }

    /** Kind 15: Glide's cross-fade for a loaded image (push dialog, banners). */
    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return new DrawableCrossFadeFactory.Builder().build().build(dataSource, isFirstResource);
    }
}
