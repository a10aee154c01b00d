// Stand-in (dead code only): a library internal under the name C1.h_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package C1;

public class h_2 {
    public h_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
