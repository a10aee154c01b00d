// Stand-in (dead code only): a library internal under the name viewcompat.InsetsImpl that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class InsetsImpl {
    public InsetsImpl(Object... args) {}
    public static boolean isConsumed(Object... args) { return false; }
}
