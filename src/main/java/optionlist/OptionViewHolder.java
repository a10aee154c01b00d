package optionlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one option row: its icon and its label. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned; the constructor only keeps the row view.
     */
    public ImageView icon;
    public TextView name;

    public OptionViewHolder(View view) {
        super(view);
    }
}
