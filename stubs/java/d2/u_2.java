// Stand-in (dead code only): a library internal under the name d2.u_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class u_2 {
    public static int H;
    public static Object I;
    public static boolean J;
    public static Object K;
    public static dead.Info O;
    public static Object P;
    public static Object Q;
    public static dead.Any y;
    public static d2.r0_2 x;
    public u_2(Object... args) {}
    public static <T> T o0(Object... args) { return null; }
}
