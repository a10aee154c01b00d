// Stand-in (dead code only): a library internal under its shrunk name util.TaskUtils, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package util;

public class TaskUtils {
    public TaskUtils(Object... args) {}
    public static Object shieldEnabled;
    public static <T> T completed(Object... args) { return null; }
}
