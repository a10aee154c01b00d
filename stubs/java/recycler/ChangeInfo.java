// Stand-in (dead code only): a library internal under its shrunk name recycler.ChangeInfo, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package recycler;

public class ChangeInfo {
    public ChangeInfo(Object... args) {}
    public static Object oldHolder;
}
