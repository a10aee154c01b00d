// Stand-in (dead code only): a library internal under the name d2.i0_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class i0_2 extends t0 {
    public static Object h;
    public i0_2(Object... args) {}
}
