package controls;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.fenrivik.MasterPlayerActivity;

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
        MasterPlayerActivity a = activity;
        switch (kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && a.pipParamsBuilder != null) {
                    a.enterPictureInPictureMode(a.pipParamsBuilder.build());
                }
                return;
            case 1:
                a.overlayView.setVisibility(a.overlayView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default: {
                // Fit (0) -> Full Screen (3) -> Zoom (4) -> Fit, as ResizeModeClickListener does.
                int mode = a.playerView.getResizeMode();
                int next = mode == 0 ? 3 : mode == 3 ? 4 : 0;
                a.playerView.setResizeMode(next);
                Toast.makeText(a, next == 3 ? "Full Screen" : next == 4 ? "Zoom" : "Fit", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
