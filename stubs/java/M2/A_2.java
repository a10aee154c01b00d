// Stand-in (dead code only): a library internal under the name M2.A_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package M2;

public class A_2 {
    public A_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
