// Stand-in (dead code only): a library internal under the name a5.c that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package a5;

public class c {
    public static Object o;
    public c(Object... args) {}
    public static <T> T M(Object... args) { return null; }
}
