// Stand-in (dead code only): a library internal under the name recycler.PendingAnimationRunner that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class PendingAnimationRunner {
    public PendingAnimationRunner(Object... args) {}
    public static <T> T run(Object... args) { return null; }
}
