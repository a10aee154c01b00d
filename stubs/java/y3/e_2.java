// Stand-in (dead code only): a library internal under its shrunk name y3.e_2, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package y3;

public class e_2 {
    public e_2(Object... args) {}
    public static <T> T k(Object... args) { return null; }
}
