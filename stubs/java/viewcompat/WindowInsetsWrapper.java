// Stand-in (dead code only): a library internal under the name viewcompat.WindowInsetsWrapper that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package viewcompat;

public class WindowInsetsWrapper {
    public WindowInsetsWrapper(Object... args) {}
    public static viewcompat.InsetsImpl impl;
    public static int getTopInset(Object... args) { return 0; }
}
