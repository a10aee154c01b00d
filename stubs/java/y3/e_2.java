// Stand-in (dead code only): a library internal under the name y3.e_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package y3;

public class e_2 {
    public e_2(Object... args) {}
    public static <T> T k(Object... args) { return null; }
}
