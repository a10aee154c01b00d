// Stand-in (dead code only): a library internal under the name keys.Keys that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package keys;

public class Keys {
    public Keys(Object... args) {}
    public static <T> T normalize(Object... args) { return null; }
}
