// Stand-in (dead code only): a library internal under the name dispatch.TaskDispatcher that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package dispatch;

public class TaskDispatcher {
    public TaskDispatcher(Object... args) {}
    public static java.util.logging.Logger logger;
    public static common.ExecutorBackend backend;
    public static <T> T awaitNextTask(Object... args) { return null; }
    public static <T> T runTask(Object... args) { return null; }
}
