// Stand-in (dead code only): a library internal under the name R5.u_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package R5;

public class u_2 {
    public static R5.r_2 a;
    public static int b;
    public static int c;
    public static Object H;
    public static Object I;
    public static Object J;
    public static Object K;
    public static Object O;
    public static Object P;
    public static Object Q;
    public static Object y;
    public static Object x;
    public u_2(Object... args) {}
}
