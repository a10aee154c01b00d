// Stand-in (dead code only): a library internal under the name Q4.a_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package Q4;

public class a_2 {
    public a_2(Object... args) {}
    public static <T> T get(Object... args) { return null; }
}
