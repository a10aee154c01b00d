// Stand-in (dead code only): a library internal under the name drawable.StateDrawable that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package drawable;

public class StateDrawable {
    public StateDrawable(Object... args) {}
    public static <T> T setActive(Object... args) { return null; }
    public static <T> T invalidateSelf(Object... args) { return null; }
}
