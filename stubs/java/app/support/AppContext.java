// Stand-in (dead code only): a library internal under the name app.support.AppContext that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package app.support;

public class AppContext {
    public AppContext(Object... args) {}
    public static <T> T getAuthority(Object... args) { return null; }
}
