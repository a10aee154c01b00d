// Stand-in (dead code only): a library internal under the name handle.Handle that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package handle;

public class Handle {
    public Handle(Object... args) {}
    public static <T> T getValue(Object... args) { return null; }
}
