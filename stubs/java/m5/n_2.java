// Stand-in (dead code only): a library internal under the name m5.n_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package m5;

public class n_2 {
    public static Object d;
    public static byte[] b;
    public static java.util.Map e;
    public n_2(Object... args) {}
    public static String a;
}
