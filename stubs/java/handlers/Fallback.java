// Stand-in (dead code only): a library internal under the name handlers.Fallback that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package handlers;

public class Fallback {
    public Fallback(Object... args) {}
    public static <T> T handle(Object... args) { return null; }
}
