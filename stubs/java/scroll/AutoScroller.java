// Stand-in (dead code only): a library internal under the name scroll.AutoScroller that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package scroll;

public class AutoScroller {
    public AutoScroller(Object... args) {}
    public static boolean animating;
    public static boolean needsReset;
    public static scroll.ScrollRamp ramp;
    public static boolean needsCancel;
    public static android.view.View targetView;
    public static Object listView;
    public static <T> T shouldAnimate(Object... args) { return null; }
}
