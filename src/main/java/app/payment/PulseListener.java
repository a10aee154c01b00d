/*
 * Applies a running ValueAnimator's value to MainRiffleActivity's cashback image as an equal X and
 * Y scale on each frame, which makes it pulse. The kind field is stored but is not read by this
 * listener.
 */
package app.payment;

import android.animation.ValueAnimator;

import com.lanmezo.rideshow.ActivityUI.MainRiffleActivity;

/** Pulses MainRiffleActivity's cashback icon: its scale follows the animator's value. */
public final class PulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final MainRiffleActivity activity;

    public PulseListener(int kind, MainRiffleActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as from ValueAnimator.ofFloat; an Integer value
        // would make this cast throw ClassCastException.
        float scale = (Float) animator.getAnimatedValue();
        activity.cashbackImage.setScaleX(scale);
        activity.cashbackImage.setScaleY(scale);
    }
}
