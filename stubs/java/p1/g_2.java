// Stand-in (dead code only): a library internal under the name p1.g_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class g_2 {
    public static m4.f a;
    public static Object c;
    public static Object d;
    public static dead.Any b;
    public g_2(Object... args) {}
    public static <T> T d(Object... args) { return null; }
}
