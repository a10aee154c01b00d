// Stand-in (dead code only): a library internal under the name e.s_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package e;

public class s_2 {
    public static Object p;
    public s_2(Object... args) {}
}
