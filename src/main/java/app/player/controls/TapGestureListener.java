package app.player.controls;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Taps on the player view: a single tap shows or hides the controller, a double tap plays or pauses. */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeGestureListener swipe;

    public TapGestureListener(SwipeGestureListener swipe) {
        this.swipe = swipe;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown is required: otherwise GestureDetector drops the gesture and
        // reports no tap.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Fires only after the double-tap timeout, so a double tap never also toggles the
        // controller.
        swipe.toggleController();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        swipe.toggleOverlay();
        return true;
    }
}
