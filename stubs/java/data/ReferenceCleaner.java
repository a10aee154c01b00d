// Stand-in (dead code only): a library internal under the name data.ReferenceCleaner that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package data;

public class ReferenceCleaner {
    public ReferenceCleaner(Object... args) {}
    public static Object queue;
    public static <T> T release(Object... args) { return null; }
}
