// Stand-in (dead code only): a library internal under the name e3.w_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package e3;

public class w_2 {
    public w_2(Object... args) {}
}
