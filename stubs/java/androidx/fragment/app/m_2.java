// Stand-in (dead code only): a library internal under its shrunk name androidx.fragment.app.m_2, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package androidx.fragment.app;

public class m_2 {
    public m_2(Object... args) {}
    public static Object r0;
    public static Object j0;
}
