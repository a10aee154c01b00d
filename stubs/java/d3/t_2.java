// Stand-in (dead code only): a library internal under the name d3.t_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d3;

public class t_2 {
    public t_2(Object... args) {}
    public static <T> T d(Object... args) { return null; }
}
