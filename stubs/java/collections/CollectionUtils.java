// Stand-in (dead code only): a library internal under the name collections.CollectionUtils that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package collections;

public class CollectionUtils {
    public CollectionUtils(Object... args) {}
    public static <T> T first(Object... args) { return null; }
}
