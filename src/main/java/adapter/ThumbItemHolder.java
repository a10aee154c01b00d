/*
 * Holder for a thumbnail row with title, premium badge and clickable container; the constructor
 * only passes the view up, so callers set every field.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView premiumBadge;
    public ImageView thumbnail;
    public TextView title;

    public ThumbItemHolder(View view) {
        super(view);
    }
}
