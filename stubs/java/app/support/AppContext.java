// Stand-in (dead code only): a library internal under its shrunk name app.support.AppContext, named only by
// roles that nothing creates (TypedHolder); it does no work.
package app.support;

public class AppContext {
    public AppContext(Object... args) {}
    public static <T> T getAuthority(Object... args) { return null; }
}
