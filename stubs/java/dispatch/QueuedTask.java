// Stand-in (dead code only): a library internal under the name dispatch.QueuedTask that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package dispatch;

public class QueuedTask {
    public QueuedTask(Object... args) {}
    public static dispatch.TaskGroup group;
}
