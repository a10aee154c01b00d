// Stand-in (dead code only): a library internal under the name t4.M_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package t4;

public class M_2 {
    public static t4.J_2 o;
    public M_2(Object... args) {}
    public static <T> T s(Object... args) { return null; }
}
