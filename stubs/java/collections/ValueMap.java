// Stand-in (dead code only): a library internal under the name collections.ValueMap that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package collections;

public class ValueMap {
    public ValueMap(Object... args) {}
    public static <T> T get(Object... args) { return null; }
}
