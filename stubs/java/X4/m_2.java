// Stand-in (dead code only): a library internal under the name X4.m_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package X4;

public class m_2 {
    public m_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
