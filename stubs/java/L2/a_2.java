// Stand-in (dead code only): a library internal under the name L2.a_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package L2;

public class a_2 {
    public static Object v;
    public a_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
}
