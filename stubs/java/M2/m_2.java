// Stand-in (dead code only): a library internal under its shrunk name M2.m_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class m_2 {
    public static boolean o;
    public static dead.Any b;
    public m_2(Object... args) {}
}
