// Stand-in (dead code only): a library internal under its shrunk name viewcompat.ViewCompatBase, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class ViewCompatBase {
    public ViewCompatBase(Object... args) {}
    public static boolean fitsSystemWindows(Object... args) { return false; }
}
