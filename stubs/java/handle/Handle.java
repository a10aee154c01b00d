// Stand-in (dead code only): a library internal under its shrunk name handle.Handle, named only by
// roles that nothing creates (TypedHolder); it does no work.
package handle;

public class Handle {
    public Handle(Object... args) {}
    public static <T> T getValue(Object... args) { return null; }
}
