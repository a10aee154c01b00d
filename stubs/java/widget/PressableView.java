// Stand-in (dead code only): a library internal under the name widget.PressableView that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package widget;

public class PressableView {
    public PressableView(Object... args) {}
    public static Object pendingStateUpdate;
    public static <T> T drawableStateChanged(Object... args) { return null; }
}
