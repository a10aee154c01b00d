// Stand-in (dead code only): a library internal under its shrunk name p1.b_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class b_2 {
    public b_2(Object... args) {}
}
