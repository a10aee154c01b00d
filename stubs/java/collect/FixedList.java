// Stand-in (dead code only): a library internal under the name collect.FixedList that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package collect;

public class FixedList {
    public FixedList(Object... args) {}
    public static int size(Object... args) { return 0; }
    public static <T> T get(Object... args) { return null; }
    public static <T> T copyOf(Object... args) { return null; }
}
