// Stand-in (dead code only): a library internal under the name d2.y_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class y_2 {
    public static int c;
    public static boolean d;
    public static Object e;
    public static boolean f;
    public static Object g;
    public static d2.Y_2 b;
    public y_2(Object... args) {}
}
