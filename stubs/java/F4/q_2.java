// Stand-in (dead code only): a library internal under the name F4.q_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package F4;

public class q_2 {
    public static Object b;
    public static Object d;
    public static A4.b_2 a;
    public q_2(Object... args) {}
}
