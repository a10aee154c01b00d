// Stand-in (dead code only): a library internal under the name P3.i_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package P3;

public class i_2 {
    public static dead.Any a;
    public i_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
