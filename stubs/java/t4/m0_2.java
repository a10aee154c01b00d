// Stand-in (dead code only): a library internal under the name t4.m0_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package t4;

public class m0_2 {
    public static Object t;
    public static Object b;
    public m0_2(Object... args) {}
}
