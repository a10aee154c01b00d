// Stand-in (dead code only): a library internal under the name util.Utils that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package util;

public class Utils {
    public Utils(Object... args) {}
    public static <T> T wrap(Object... args) { return null; }
}
