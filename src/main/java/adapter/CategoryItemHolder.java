/*
 * Holder for one category cell; ContentAdapter fills label and thumbnail after inflating, then
 * shows only one of them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public ImageView thumbnail;

    public CategoryItemHolder(View view) {
        super(view);
    }

}
