// Stand-in (dead code only): a library internal under the name A2.c that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package A2;

public class c {
    public c(Object... args) {}
}
