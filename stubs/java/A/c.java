// Stand-in (dead code only): CoordinatorLayout.Behavior under its shrunk name A.c, as app.behavior.ViewOffsetBehavior
// (which nothing extends) overrides it: g = onLayoutChild, handed on to the served Behavior.
package A;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class c extends CoordinatorLayout.Behavior<View> {
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
