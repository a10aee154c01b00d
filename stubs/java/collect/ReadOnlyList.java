// Stand-in (dead code only): a library internal under the name collect.ReadOnlyList that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package collect;

public class ReadOnlyList {
    public ReadOnlyList(Object... args) {}
    public static int size(Object... args) { return 0; }
    public static <T> T get(Object... args) { return null; }
}
