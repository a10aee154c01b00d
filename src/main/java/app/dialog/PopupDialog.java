package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's custom-layout dialog: callers inflate their own layout and hand it to
 * setContentView(View). The window has no title and a transparent background, so the layout's
 * own card shape is what shows.
 */
public class PopupDialog extends AppCompatDialog {

    public PopupDialog(Context context) {
        super(context);
        // Must come before any content is set, as window features cannot be requested afterwards.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // getWindow may return null, hence the check.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
