// Stand-in (dead code only): a library internal under the name F2.x_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F2;

public class x_2 {
    public x_2(Object... args) {}
    public static Object a;
    public static boolean a() { return false; }
}
