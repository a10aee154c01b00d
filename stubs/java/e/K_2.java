// Stand-in (dead code only): a library internal under the name e.K_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package e;

public class K_2 {
    public K_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
