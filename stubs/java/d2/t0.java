// Stand-in (dead code only): a library internal under the name d2.t0 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class t0 {
    public t0(Object... args) {}
    public static boolean q(Object... args) { return false; }
    public static <T> T h(Object... args) { return null; }
}
