// Stand-in (dead code only): a library internal under the name viewpager.PageAdapter that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package viewpager;

public class PageAdapter {
    public PageAdapter(Object... args) {}
    public static <T> T getCount(Object... args) { return null; }
}
