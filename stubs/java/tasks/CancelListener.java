// Stand-in (dead code only): a library internal under the name tasks.CancelListener that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package tasks;

public class CancelListener {
    public CancelListener(Object... args) {}
    public static <T> T onCanceled(Object... args) { return null; }
}
