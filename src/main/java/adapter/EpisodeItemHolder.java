package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import k0.V_2;

/**
 * The constructor sets no fields; they stay null until the creator assigns them.
 */
public final class EpisodeItemHolder extends V_2 {
    public LinearLayout container;
    public ImageView photo;
    public ImageView badge;
    public TextView title;

    public EpisodeItemHolder(View itemView) {
        super(itemView);
    }

}
