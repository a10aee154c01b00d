/*
 * Row view holder for a card with photo, badge, title, container and card view; the constructor
 * assigns none of these, so its creator must fill every field before binding.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public ImageView photo;
    public LinearLayout container;
    public ImageView badge;
    public CardView card;
    public TextView title;

    public CardHolder(View itemView) {
        super(itemView);

    }
}
