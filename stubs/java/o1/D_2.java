// Stand-in (dead code only): a library internal under the name o1.D_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class D_2 {
    public static String j;
    public D_2(Object... args) {}
    public static <T> T c(Object... args) { return null; }
    public static dead.Any c() { return null; }
}
