// Stand-in (dead code only): a library internal under the name p1.r_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package p1;

public class r_2 {
    public r_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
