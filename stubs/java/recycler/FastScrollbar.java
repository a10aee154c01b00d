// Stand-in (dead code only): a library internal under its shrunk name recycler.FastScrollbar, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class FastScrollbar {
    public FastScrollbar(Object... args) {}
    public static Object animationState;
    public static android.animation.ValueAnimator animator;
}
