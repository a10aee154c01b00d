// Stand-in (dead code only): a library internal under the name R5.j_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package R5;

public class j_2 {
    public static boolean d;
    public static android.app.Activity a;
    public j_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
