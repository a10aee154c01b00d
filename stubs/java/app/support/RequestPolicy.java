// Stand-in (dead code only): a library internal under the name app.support.RequestPolicy that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package app.support;

public class RequestPolicy {
    public RequestPolicy(Object... args) {}
    public static boolean isRestricted(Object... args) { return false; }
    public static <T> T prepare(Object... args) { return null; }
}
