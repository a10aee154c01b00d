// Stand-in (dead code only): a library internal under the name r6.g_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package r6;

public class g_2 {
    public g_2(Object... args) {}
    public static <T> T k(Object... args) { return null; }
}
