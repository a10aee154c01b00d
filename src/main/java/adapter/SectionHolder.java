/*
 * Holder for a section row with a title, a container and a nested RecyclerView, each assigned by
 * its adapter after construction.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class SectionHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public RecyclerView recyclerView;
    public TextView title;

    public SectionHolder(View view) {
        super(view);
    }
}
