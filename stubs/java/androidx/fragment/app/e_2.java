// Stand-in (dead code only): a library internal under its shrunk name androidx.fragment.app.e_2, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.fragment.app;

public class e_2 {
    public e_2(Object... args) {}
    public static Object b;
    public static Object a;
    public static Object c;
}
