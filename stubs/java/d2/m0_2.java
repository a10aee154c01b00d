// Stand-in (dead code only): a library internal under the name d2.m0_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d2;

public class m0_2 {
    public static dead.Any b;
    public m0_2(Object... args) {}
}
