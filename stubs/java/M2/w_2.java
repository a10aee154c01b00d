// Stand-in (dead code only): a library internal under its shrunk name M2.w_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class w_2 {
    public w_2(Object... args) {}
    public static <T> T d(Object... args) { return null; }
}
