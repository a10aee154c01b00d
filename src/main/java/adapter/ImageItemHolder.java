package adapter;

import android.view.View;
import android.widget.ImageView;

import k0.V_2;

/**
 * Holder for a row that shows only one image.
 */
public final class ImageItemHolder extends V_2 {
    public ImageView image;

    public ImageItemHolder(View view) {
        super(view);
    }
}
