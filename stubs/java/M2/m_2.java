// Stand-in (dead code only): a library internal under the name M2.m_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class m_2 {
    public static boolean o;
    public static dead.Any b;
    public m_2(Object... args) {}
}
