/*
 * Row view holder for an episode with thumbnail, premium badge, title and container; every field
 * starts null and must be assigned by whoever creates the holder.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView thumbnail;
    public ImageView premiumBadge;
    public TextView title;

    public EpisodeItemHolder(View itemView) {
        super(itemView);
    }

}
