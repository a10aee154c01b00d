// Stand-in (dead code only): a library internal under the name M2.x_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class x_2 {
    public static java.util.regex.Pattern a;
    public static dead.Any b;
    public static String h;
    public x_2(Object... args) {}
    public static <T> T e(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
    public static dead.Any b(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
}
