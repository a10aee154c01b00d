// Stand-in (dead code only): a library internal under the name o1.v_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class v_2 {
    public static o1.v_2 a;
    public static Object r;
    public v_2(Object... args) {}
    public static <T> T f(Object... args) { return null; }
}
