// Stand-in (dead code only): a library internal under the name R5.b_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package R5;

public class b_2 {
    public static R5.u_2 b;
    public static m5.n_2 a;
    public b_2(Object... args) {}
}
