// Stand-in (dead code only): a library internal under the name X4.r_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package X4;

public class r_2 {
    public r_2(Object... args) {}
}
