// Stand-in (dead code only): a library internal under the name o1.F_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class F_2 {
    public static Object q;
    public F_2(Object... args) {}
}
