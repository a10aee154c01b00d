// Stand-in (dead code only): a library internal under the name c3.o_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package c3;

public class o_2 {
    public o_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
