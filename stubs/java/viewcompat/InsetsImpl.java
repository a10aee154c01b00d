// Stand-in (dead code only): a library internal under its shrunk name viewcompat.InsetsImpl, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class InsetsImpl {
    public InsetsImpl(Object... args) {}
    public static boolean isConsumed(Object... args) { return false; }
}
