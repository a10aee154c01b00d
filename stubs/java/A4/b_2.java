// Stand-in (dead code only): a library internal under its shrunk name A4.b_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package A4;

public class b_2 {
    public b_2(Object... args) {}
}
