// Stand-in (dead code only): a library internal under the name M2.n_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class n_2 {
    public static dead.Any t;
    public static F.d_2 u;
    public static Object q;
    public static boolean A;
    public static Object y;
    public static android.net.Uri p;
    public static B0.c b;
    public static Object w;
    public static Object x;
    public static dead.Any o;
    public static long B;
    public static Object z;
    public n_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    public static <T> T b(Object... args) { return null; }
    public static <T> T i(Object... args) { return null; }
}
