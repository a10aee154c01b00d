// Stand-in (dead code only): a library internal under the name d3.a_2 that the code gives it, named only by
// roles that nothing creates (DispatchRunnable); it does no work.
package d3;

public class a_2 {
    public a_2(Object... args) {}
    public static <T> T t(Object... args) { return null; }
    public static <T> T h(Object... args) { return null; }
    public static <T> T m(Object... args) { return null; }
}
