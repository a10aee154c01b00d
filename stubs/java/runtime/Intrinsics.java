// Stand-in (dead code only): a library internal under the name runtime.Intrinsics that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package runtime;

public class Intrinsics {
    public Intrinsics(Object... args) {}
    public static <T> T e(Object... args) { return null; }
    public static <T> T f(Object... args) { return null; }
    public static <T> T throwJavaNpe(Object... args) { return null; }
}
