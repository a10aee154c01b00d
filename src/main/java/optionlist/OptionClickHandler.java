package optionlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on an option row: hands the row's position to the adapter's listener, when there is one. */
public final class OptionClickHandler implements View.OnClickListener {
    public final OptionViewHolder holder;
    public final OptionSelectionListener listener;

    public OptionClickHandler(OptionViewHolder holder, OptionSelectionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so a moved row reports its current index;
        // NO_POSITION (-1) during removal is skipped.
        int position = holder.getBindingAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position);
        }
    }
}
