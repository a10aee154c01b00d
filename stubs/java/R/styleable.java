// Stand-in (dead code only): a library internal under the name R.styleable that the code gives it, named only by
// roles that nothing creates (LoopingViewPager); it does no work.
package R;

public class styleable {
    public styleable(Object... args) {}
    public static int[] LoopingViewPager;
    public static int LoopingViewPager_isInfinite;
    public static int LoopingViewPager_autoScroll;
    public static int LoopingViewPager_scrollInterval;
}
