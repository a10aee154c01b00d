// Stand-in (dead code only): a library internal under its shrunk name taskutil.TaskUtils, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package taskutil;

public class TaskUtils {
    public TaskUtils(Object... args) {}
    public static <T> T whenAllComplete(Object... args) { return null; }
}
