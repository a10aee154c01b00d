// Stand-in (dead code only): a library internal under the name f2.i_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package f2;

public class i_2 {
    public i_2(Object... args) {}
    public static <T> T H(Object... args) { return null; }
}
