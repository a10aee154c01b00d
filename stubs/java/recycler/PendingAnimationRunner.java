// Stand-in (dead code only): a library internal under its shrunk name recycler.PendingAnimationRunner, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class PendingAnimationRunner {
    public PendingAnimationRunner(Object... args) {}
    public static <T> T run(Object... args) { return null; }
}
