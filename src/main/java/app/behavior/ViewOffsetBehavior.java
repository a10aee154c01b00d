/*
 * Lays out a child in a CoordinatorLayout through the parent's normal layout, then stores the
 * child's fresh top and left in a helper that is created on the first layout and bound to that
 * child. A value set in pendingOffset before layout is given to the helper once, after those
 * positions are stored, and is then reset to zero.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class  ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public K5.a_2 offsetHelper;
    /**
     * Zero means no offset is waiting; any other value is consumed by the next onLayoutChild.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new K5.a_2();
            this.offsetHelper.d = child;
        }

        // Remember where the child was laid out, then reapply the offsets on top of it.
        K5.a_2 helper = this.offsetHelper;
        View view = (View) helper.d;
        helper.a = view.getTop();
        helper.b = view.getLeft();
        this.offsetHelper.b();
        int pendingOffset = this.pendingOffset;
        if (pendingOffset != 0) {
            // If pendingOffset already equals the helper's c, only the reset happens and the
            // helper's b() is not called a second time.
            if (this.offsetHelper.c != pendingOffset) {
                this.offsetHelper.c = pendingOffset;
                this.offsetHelper.b();
            }
            this.pendingOffset = 0;
        }

        return true;
    }


    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {
    }
}
