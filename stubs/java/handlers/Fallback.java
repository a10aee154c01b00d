// Stand-in (dead code only): a library internal under its shrunk name handlers.Fallback, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package handlers;

public class Fallback {
    public Fallback(Object... args) {}
    public static <T> T handle(Object... args) { return null; }
}
