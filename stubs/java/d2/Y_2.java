// Stand-in (dead code only): a library internal under the name d2.Y_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class Y_2 {
    public static F2.x_2 b;
    public static long d;
    public static d2.t0 a;
    public Y_2(Object... args) {}
}
