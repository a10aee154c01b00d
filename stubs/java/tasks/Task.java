// Stand-in (dead code only): a library internal under the name tasks.Task that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package tasks;

public class Task {
    public Task(Object... args) {}
    public static <T> T continueWith(Object... args) { return null; }
    public static Object addCompletionListener(Object... args) { return null; }
}
