// Stand-in (dead code only): a library internal under the name M2.u_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class u_2 {
    public static dead.Any b;
    public static dead.Any q;
    public static Object a;
    public static Object c;
    public u_2(Object... args) {}
}
