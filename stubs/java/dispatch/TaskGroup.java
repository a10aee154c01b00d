// Stand-in (dead code only): a library internal under its shrunk name dispatch.TaskGroup, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package dispatch;

public class TaskGroup {
    public TaskGroup(Object... args) {}
    public static dispatch.TaskDispatcher dispatcher;
}
