// Stand-in (dead code only): a library internal under the name o1.b_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class b_2 {
    public static Object v;
    public static java.util.Date b;
    public static Object u;
    public static Object s;
    public static Object r;
    public static Object o;
    public static Object p;
    public static Object q;
    public static Object w;
    public static Object x;
    public b_2(Object... args) {}
}
