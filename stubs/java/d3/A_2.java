// Stand-in (dead code only): a library internal under the name d3.A_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d3;

public class A_2 {
    public static int a;
    public A_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
