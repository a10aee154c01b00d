// Stand-in (dead code only): a library internal under the name K3.b1 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package K3;

public class b1 {
    public b1(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
