package adapter;

import android.view.View;
import android.widget.TextView;

import k0.V_2;

/**
 * Holder for a row with a single text view.
 */
public final class TextItemHolder extends V_2 {
    public TextView text;

    public TextItemHolder(View view) {
        super(view);
    }
}
