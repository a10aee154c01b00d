// Stand-in (dead code only): a library internal under the name M2.s_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class s_2 {
    public s_2(Object... args) {}
}
