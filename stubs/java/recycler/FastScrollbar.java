// Stand-in (dead code only): a library internal under the name recycler.FastScrollbar that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class FastScrollbar {
    public FastScrollbar(Object... args) {}
    public static int animationState;
    public static android.animation.ValueAnimator animator;
}
