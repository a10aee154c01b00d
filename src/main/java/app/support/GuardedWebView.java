package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView with two behaviours chosen by constructor.
 * Mode 0 ignores {@link NullPointerException} thrown from
 * {@link #onWindowFocusChanged(boolean)}; mode 1 still passes touch and click
 * events to the WebView but always reports them as not handled.
 */
public final class GuardedWebView extends WebView {

    public final int mode;

    /**
     * The one-argument constructor selects mode 0.
     */
    public GuardedWebView(Context context) {
        super(context);
        this.mode = 0;
    }

    /**
     * The constructor used for layout inflation selects mode 1.
     */
    public GuardedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mode = 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (this.mode) {
            case 0:
                return super.onTouchEvent(event);
            default:
                // Mode 1 still runs the WebView's own handling but returns false, so the event is
                // reported as not consumed.
                super.onTouchEvent(event);
                return false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        switch (this.mode) {
            case 0:
                // A NullPointerException here is swallowed in mode 0; every other exception still
                // propagates.
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                } catch (NullPointerException e) {
                }
                return;
            default:
                super.onWindowFocusChanged(hasWindowFocus);
                return;
        }
    }

    @Override
    public boolean performClick() {
        switch (this.mode) {
            case 0:
                return super.performClick();
            default:
                super.performClick();
                return false;
        }
    }
}
