// Stand-in (dead code only): a library internal under its shrunk name scroll.ListScroll, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package scroll;

public class ListScroll {
    public ListScroll(Object... args) {}
    public static <T> T scrollListBy(Object... args) { return null; }
}
