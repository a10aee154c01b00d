// Stand-in (dead code only): a library internal under its shrunk name data.ReferenceCleaner, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package data;

public class ReferenceCleaner {
    public ReferenceCleaner(Object... args) {}
    public static Object queue;
}
