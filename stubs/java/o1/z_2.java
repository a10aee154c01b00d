// Stand-in (dead code only): a library internal under the name o1.z_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class z_2 {
    public static Object c;
    public static Object a;
    public z_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
