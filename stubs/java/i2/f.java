// Stand-in (dead code only): a library internal under the name i2.f that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package i2;

public class f {
    public static int C;
    public static android.os.Looper G;
    public static dead.Any A;
    public f(Object... args) {}
    public static <T> T c(Object... args) { return null; }
}
