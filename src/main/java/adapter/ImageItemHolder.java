/*
 * Holder for a single-image row; the image field is null until the owning adapter assigns it.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageItemHolder(View view) {
        super(view);
    }
}
