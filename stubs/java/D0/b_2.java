// Stand-in (dead code only): a library internal under its shrunk name D0.b_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package D0;

public class b_2 {
    public b_2(Object... args) {}
}
