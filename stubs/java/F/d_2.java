// Stand-in (dead code only): a library internal under the name F.d_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F;

public class d_2 {
    public static Object b;
    public static Object a;
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public d_2(Object... args) {}
    public static <T> T p(Object... args) { return null; }
    public static <T> T i(Object... args) { return null; }
    public static <T> T q(Object... args) { return null; }
}
