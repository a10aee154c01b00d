// Stand-in (dead code only): a library internal under the name D0.b_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package D0;

public class b_2 {
    public b_2(Object... args) {}
}
