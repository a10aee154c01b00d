// Stand-in (dead code only): a library internal under its shrunk name M2.D_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class D_2 {
    public static Object j;
    public D_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
}
