// Stand-in (dead code only): a library internal under the name dispatch.TaskGroup that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package dispatch;

public class TaskGroup {
    public TaskGroup(Object... args) {}
    public static dispatch.TaskDispatcher dispatcher;
}
