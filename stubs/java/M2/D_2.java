// Stand-in (dead code only): a library internal under the name M2.D_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class D_2 {
    public static Object j;
    public D_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
}
