// Stand-in (dead code only): a library internal under its shrunk name d2.t_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class t_2 {
    public static Object b;
    public t_2(Object... args) {}
    public static <T> T d(Object... args) { return null; }
}
