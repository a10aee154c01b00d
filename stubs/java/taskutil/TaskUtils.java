// Stand-in (dead code only): a library internal under the name taskutil.TaskUtils that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package taskutil;

public class TaskUtils {
    public TaskUtils(Object... args) {}
    public static tasks.Task whenAllComplete(Object... args) { return null; }
}
