// Stand-in (dead code only): a library internal under the name viewcompat.ViewCompatBase that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class ViewCompatBase {
    public ViewCompatBase(Object... args) {}
    public static boolean fitsSystemWindows(Object... args) { return false; }
}
