/*
 * Cycles a player view's resize mode from one button. Each instance applies the mode chosen by its
 * kind, calls p0 on the player, updates the button icon and shows a toast. It then replaces itself
 * on the button with another listener held by the activity, so the next click runs that listener
 * instead.
 */
package app.player.controls;

import android.view.View;
import android.widget.Toast;

import com.fenrivik.LocalPlayerActivity;

public final class ResizeModeClickListener implements View.OnClickListener {
    public final int kind;
    public final LocalPlayerActivity activity;

    public ResizeModeClickListener(LocalPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Each click applies one resize mode and hands the button to the next mode's listener.
    @Override
    public final void onClick(View view) {
        // Kind 0 applies resize mode 3 and hands over to zoomListener, kind 1 applies mode 4 and
        // hands over to fitListener, and any other kind applies mode 0 and hands over to
        // fullScreenListener.
        if (this.kind == 0) {
            activity.playerView.setResizeMode(3);
            activity.player.p0();
            activity.resizeButton.setImageResource(2131230953);
            Toast.makeText(activity, "Full Screen", Toast.LENGTH_SHORT).show();
            activity.resizeButton.setOnClickListener(activity.zoomListener);
            return;
        } else if (this.kind == 1) {
            activity.playerView.setResizeMode(4);
            activity.player.p0();
            activity.resizeButton.setImageResource(2131231097);
            Toast.makeText(activity, "Zoom", Toast.LENGTH_SHORT).show();
            activity.resizeButton.setOnClickListener(activity.fitListener);
            return;
        } else {
            activity.playerView.setResizeMode(0);
            activity.player.p0();
            activity.resizeButton.setImageResource(2131230952);
            Toast.makeText(activity, "Fit", Toast.LENGTH_SHORT).show();
            activity.resizeButton.setOnClickListener(activity.fullScreenListener);
        }
    }
}
