/*
 * Handles taps on three player controls, chosen by kind, by acting directly on
 * MasterPlayerActivity's fields: its PiP params builder, its overlay view and its player view. Any
 * kind other than 0 or 1 is treated as the resize button.
 */
package controls;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.fenrivik.MasterPlayerActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * The player screen's control buttons, by kind: 0 enters picture-in-picture, 1 turns the night
 * overlay on or off, 2 cycles the video's resize mode (Fit, Full Screen, Zoom).
 */
public final class ControlClickListener implements View.OnClickListener {
    public final MasterPlayerActivity activity;
    public final int kind;

    public ControlClickListener(MasterPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Picture-in-picture with params needs Android 8.0 (API 26). On older devices, or
                // while the activity has no params builder, the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.pipParamsBuilder != null) {
                    activity.enterPictureInPictureMode(activity.pipParamsBuilder.build());
                }
                return;
            case 1:
                // Toggles between VISIBLE and GONE; an INVISIBLE overlay counts as hidden and
                // becomes VISIBLE.
                activity.overlayView.setVisibility(activity.overlayView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default: {
                // Fit -> Full Screen (fill) -> Zoom -> Fit, as ResizeModeClickListener does.
                int mode = activity.playerView.getResizeMode();
                // Any mode outside FIT and FILL, such as ZOOM or FIXED_WIDTH, returns to FIT.
                int next = mode == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                        : mode == AspectRatioFrameLayout.RESIZE_MODE_FILL ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        : AspectRatioFrameLayout.RESIZE_MODE_FIT;
                activity.playerView.setResizeMode(next);
                // The toast names the new mode: for example, tapping while in FIT switches to FILL
                // and shows "Full Screen".
                Toast.makeText(activity, next == AspectRatioFrameLayout.RESIZE_MODE_FILL ? "Full Screen"
                        : next == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ? "Zoom" : "Fit", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
