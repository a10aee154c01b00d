// Stand-in (dead code only): a library internal under the name R5.r_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package R5;

public class r_2 {
    public static int b;
    public static int c;
    public static byte[] a;
    public r_2(Object... args) {}
}
