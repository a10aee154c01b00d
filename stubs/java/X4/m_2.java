// Stand-in (dead code only): a library internal under its shrunk name X4.m_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package X4;

public class m_2 {
    public m_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
