// Stand-in (dead code only): a library internal under the name i2.e_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package i2;

public class e_2 {
    public static i2.f q;
    public static boolean p;
    public static Object o;
    public static Object b;
    public e_2(Object... args) {}
}
