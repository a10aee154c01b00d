// Stand-in (dead code only): a library internal under the name scheduling.PendingWork that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package scheduling;

public class PendingWork {
    public PendingWork(Object... args) {}
    public static <T> T execute(Object... args) { return null; }
}
