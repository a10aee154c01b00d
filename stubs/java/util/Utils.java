// Stand-in (dead code only): a library internal under its shrunk name util.Utils, named only by
// roles that nothing creates (TypedHolder); it does no work.
package util;

public class Utils {
    public Utils(Object... args) {}
    public static <T> T wrap(Object... args) { return null; }
}
