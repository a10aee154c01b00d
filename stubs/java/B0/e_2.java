// Stand-in (dead code only): a library internal under the name B0.e_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package B0;

public class e_2 {
    public static Object p;
    public e_2(Object... args) {}
}
