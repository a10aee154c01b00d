// Stand-in (dead code only): a library internal under the name p1.n_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class n_2 {
    public static Object EVENT_THRESHOLD;
    public n_2(Object... args) {}
}
