// Stand-in (dead code only): a library internal under its shrunk name M2.A_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class A_2 {
    public A_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
