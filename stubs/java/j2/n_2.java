// Stand-in (dead code only): a library internal under the name j2.n_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package j2;

public class n_2 {
    public n_2(Object... args) {}
}
