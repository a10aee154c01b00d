// Stand-in (dead code only): a library internal under its shrunk name F2.x_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F2;

public class x_2 {
    public x_2(Object... args) {}
    public static Object a;
    public static boolean a() { return false; }
}
