// Stand-in (dead code only): a library internal under its shrunk name o1.n_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class n_2 extends RuntimeException {
    public n_2(Object... args) {}
}
