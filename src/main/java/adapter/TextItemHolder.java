/*
 * Holder for one text row; IssueSelectListener disables its text view once an issue is picked.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public TextView text;

    public TextItemHolder(View view) {
        super(view);
    }
}
