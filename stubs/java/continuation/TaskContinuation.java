// Stand-in (dead code only): a library internal under its shrunk name continuation.TaskContinuation, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package continuation;

public class TaskContinuation {
    public TaskContinuation(Object... args) {}
}
