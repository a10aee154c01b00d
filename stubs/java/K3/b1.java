// Stand-in (dead code only): a library internal under its shrunk name K3.b1, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package K3;

public class b1 {
    public b1(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
