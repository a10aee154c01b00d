// Stand-in (dead code only): a library internal under the name t4.h0_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package t4;

public class h0_2 {
    public static Object d;
    public static Object e;
    public static Object a;
    public static t4.h0_2 r;
    public h0_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
}
