// Stand-in (dead code only): a library internal under the name B0.c that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package B0;

public class c {
    public static Object o;
    public c(Object... args) {}
    public static <T> T r(Object... args) { return null; }
    public static <T> T D(Object... args) { return null; }
    public static <T> T E(Object... args) { return null; }
}
