// Stand-in (dead code only): a library internal under the name d2.e_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class e_2 {
    public e_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
}
