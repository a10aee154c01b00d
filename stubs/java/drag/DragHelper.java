// Stand-in (dead code only): a library internal under the name drag.DragHelper that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package drag;

public class DragHelper {
    public DragHelper(Object... args) {}
    public static <T> T setDragState(Object... args) { return null; }
    public static boolean isSettling(Object... args) { return false; }
}
