// Stand-in (dead code only): a library internal under the name t4.J_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package t4;

public class J_2 {
    public J_2(Object... args) {}
}
