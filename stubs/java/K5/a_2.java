// Stand-in (dead code only): Material's package-private ViewOffsetHelper under its shrunk name
// K5.a_2, as app.behavior.ViewOffsetBehavior (which nothing extends) uses it: d = view,
// a = layoutTop, b = layoutLeft, c = offsetTop; b() applies the offset to the view.
package K5;

import android.view.View;

public class a_2 {
    public Object d;
    public int a;
    public int b;
    public int c;

    /**
     * Unlike Material's helper, which also applies the left offset, this stub moves the view only
     * vertically.
     */
    public void b() {
        View view = (View) d;
        view.offsetTopAndBottom(c - (view.getTop() - a));
    }
}
