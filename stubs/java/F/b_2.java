// Stand-in (dead code only): a library internal under the name F.b_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F;

public class b_2 {
    public static Object v;
    public static Object b;
    public static Object u;
    public static Object s;
    public static Object r;
    public static Object o;
    public static Object p;
    public static Object q;
    public static Object w;
    public static Object x;
    public static Object a;
    public b_2(Object... args) {}
    public static <T> T i(Object... args) { return null; }
}
