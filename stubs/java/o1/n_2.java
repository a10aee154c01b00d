// Stand-in (dead code only): a library internal under the name o1.n_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package o1;

public class n_2 extends RuntimeException {
    public n_2(Object... args) {}
}
