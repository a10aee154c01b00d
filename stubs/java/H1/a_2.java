// Stand-in (dead code only): a library internal under the name H1.a_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package H1;

public class a_2 {
    public a_2(Object... args) {}
    public static <T> T b(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
}
