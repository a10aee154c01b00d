// Stand-in (dead code only): a library internal under the name X4.v_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package X4;

public class v_2 {
    public static Object a;
    public static Object r;
    public v_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
    public static <T> T e(Object... args) { return null; }
    public static <T> T r(Object... args) { return null; }
    public static <T> T f(Object... args) { return null; }
}
