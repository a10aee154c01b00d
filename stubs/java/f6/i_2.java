// Stand-in (dead code only): a library internal under the name f6.i_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package f6;

public class i_2 {
    public i_2(Object... args) {}
    public static <T> T w(Object... args) { return null; }
}
