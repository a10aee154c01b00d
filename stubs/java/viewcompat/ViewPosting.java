// Stand-in (dead code only): a library internal under the name viewcompat.ViewPosting that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package viewcompat;

public class ViewPosting {
    public ViewPosting(Object... args) {}
    public static <T> T postOnAnimation(Object... args) { return null; }
    public static <T> T postOnAnimationDelayed(Object... args) { return null; }
}
