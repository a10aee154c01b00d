// Stand-in (dead code only): a library internal under its shrunk name collections.CollectionUtils, named only by
// roles that nothing creates (TypedHolder); it does no work.
package collections;

public class CollectionUtils {
    public CollectionUtils(Object... args) {}
    public static <T> T first(Object... args) { return null; }
}
