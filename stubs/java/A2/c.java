// Stand-in (dead code only): a library internal under its shrunk name A2.c, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package A2;

public class c {
    public c(Object... args) {}
}
