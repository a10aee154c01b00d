// Stand-in (dead code only): a library internal under the name X4.n_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package X4;

public class n_2 {
    public static String a;
    public static int b;
    public static Object e;
    public static String d;
    public static long c;
    public n_2(Object... args) {}
}
