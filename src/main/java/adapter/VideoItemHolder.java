/*
 * Holder that ContentAdapter creates for its all-videos list (viewType 2), filling thumbnail,
 * badge, container and title before binding.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView premiumBadge;
    public ImageView thumbnail;
    public TextView title;

    public VideoItemHolder(View view) {
        super(view);
    }
}
