// Stand-in (dead code only): a library internal under the name continuation.TaskContinuation that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package continuation;

public class TaskContinuation {
    public TaskContinuation(Object... args) {}
}
