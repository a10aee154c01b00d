// Stand-in (dead code only): a library internal under the name androidx.lifecycle.A_2 that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.lifecycle;

public class A_2 {
    public A_2(Object... args) {}
    public static Object a;
    public static Object f;
    public static Object k;
    public static <T> T f(Object... args) { return null; }
}
