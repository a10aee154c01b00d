// Stand-in (dead code only): a library internal under the name M2.y_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class y_2 {
    public static int b;
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public y_2(Object... args) {}
}
