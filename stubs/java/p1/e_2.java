// Stand-in (dead code only): a library internal under its shrunk name p1.e_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class e_2 {
    public e_2(Object... args) {}
}
