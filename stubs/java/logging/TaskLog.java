// Stand-in (dead code only): a library internal under the name logging.TaskLog that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package logging;

public class TaskLog {
    public TaskLog(Object... args) {}
    public static <T> T log(Object... args) { return null; }
    public static <T> T formatDuration(Object... args) { return null; }
}
