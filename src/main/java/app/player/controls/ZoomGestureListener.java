/*
 * Pinch-zooms a view on the player activity chosen by kind: 0 scales zoomTarget on a
 * LocalPlayerActivity, and any other value scales leftPanel on a MasterPlayerActivity. During the
 * pinch a percentage indicator is shown and the swipe indicators are hidden. When the pinch ends
 * the indicator is hidden again.
 */
package app.player.controls;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.fenrivik.LocalPlayerActivity;
import com.fenrivik.MasterPlayerActivity;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity host;

    public ZoomGestureListener(androidx.appcompat.app.AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        if (this.kind == 0) {
            float scale = detector.getScaleFactor();
            LocalPlayerActivity activity = (LocalPlayerActivity)this.host;
            // Returning true below makes the detector report each factor relative to the previous
            // event, so multiplying accumulates the pinch. The total is clamped to 0.5..6.0, so
            // 5.5 times 1.2 gives 6.6, stored as 6.0.
            activity.zoomScale *= scale;
            activity.zoomScale = Math.max(0.5F, Math.min(activity.zoomScale, 6.0F));
            activity.zoomTarget.setScaleX(activity.zoomScale);
            activity.zoomTarget.setScaleY(activity.zoomScale);
            // The percentage is truncated, so a scale of 1.237 shows 123%.
            int zoomPercentage = (int)(activity.zoomScale * 100.0F);
            activity.zoomText.setText(" " + zoomPercentage + "%");
            // The swipe indicators are hidden while pinching.
            activity.zoomLayout.setVisibility(View.VISIBLE);
            activity.brightnessTextLayout.setVisibility(View.GONE);
            activity.volumeTextLayout.setVisibility(View.GONE);
            activity.brightnessBarLayout.setVisibility(View.GONE);
            activity.volumeBarLayout.setVisibility(View.GONE);
            return true;
        } else {
            float scale = detector.getScaleFactor();
            MasterPlayerActivity activity = (MasterPlayerActivity)this.host;
            // Same accumulation and clamp as kind 0, kept in pinchScale, with rightPanel serving
            // as the indicator and seekText holding its percentage.
            activity.pinchScale *= scale;
            activity.pinchScale = Math.max(0.5F, Math.min(activity.pinchScale, 6.0F));
            activity.leftPanel.setScaleX(activity.pinchScale);
            activity.leftPanel.setScaleY(activity.pinchScale);
            int zoomPercentage = (int)(activity.pinchScale * 100.0F);
            activity.seekText.setText(" " + zoomPercentage + "%");
            activity.rightPanel.setVisibility(View.VISIBLE);
            activity.gestureLayout.setVisibility(View.GONE);
            activity.seekLayout.setVisibility(View.GONE);
            activity.volumeLayout.setVisibility(View.GONE);
            activity.brightnessLayout.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        if (this.kind == 0) {
            ((LocalPlayerActivity)this.host).zoomLayout.setVisibility(View.GONE);
            // The scale itself is kept and only the indicator is hidden, so the next pinch starts
            // from the last zoom.
            super.onScaleEnd(detector);
        } else {
            ((MasterPlayerActivity)this.host).rightPanel.setVisibility(View.GONE);
            super.onScaleEnd(detector);
        }
    }
}
