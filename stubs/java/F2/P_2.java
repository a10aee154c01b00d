// Stand-in (dead code only): a library internal under the name F2.P_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F2;

public class P_2 {
    public static A2.c E;
    public static Object L;
    public static long M;
    public static long S;
    public static boolean N;
    public static Object O;
    public static dead.Any t;
    public static boolean I;
    public P_2(Object... args) {}
    public static <T> T k(Object... args) { return null; }
}
