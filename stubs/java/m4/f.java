// Stand-in (dead code only): a library internal under the name m4.f that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package m4;

public class f {
    public f(Object... args) {}
    public static <T> T g(Object... args) { return null; }
    public static int f() { return 0; }
}
