package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one chat row: the bot bubble (unselected) and the user bubble (selected), and the
 * nested list of issues shown under the bot's problem prompt.
 */
public final class ChatMessageHolder extends RecyclerView.ViewHolder {
    public LinearLayout unselectedContainer;
    public LinearLayout selectedContainer;
    public TextView unselectedTitle;
    public TextView selectedTitle;
    public RecyclerView issueList;

    /**
     * The view fields start null; whoever creates the holder finds the views and assigns them
     * after construction.
     */
    public ChatMessageHolder(View view) {
        super(view);
    }
}
