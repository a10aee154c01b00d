// Stand-in (dead code only): a library internal under the name scroll.ListScroll that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package scroll;

public class ListScroll {
    public ListScroll(Object... args) {}
    public static <T> T scrollListBy(Object... args) { return null; }
}
