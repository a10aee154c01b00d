/*
 * Row holder whose four public view fields ContentAdapter assigns right after construction for its
 * default list kind; they stay null until then.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeListHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageView premiumBadge;
    public ImageView thumbnail;
    public TextView title;

    public EpisodeListHolder(View view) {
        super(view);
    }
}
