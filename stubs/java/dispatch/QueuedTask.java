// Stand-in (dead code only): a library internal under its shrunk name dispatch.QueuedTask, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package dispatch;

public class QueuedTask {
    public QueuedTask(Object... args) {}
    public static dispatch.TaskGroup group;
}
