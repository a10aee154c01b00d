// Stand-in (dead code only): a library internal under its shrunk name p1.n_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class n_2 {
    public static Object EVENT_THRESHOLD;
    public n_2(Object... args) {}
}
