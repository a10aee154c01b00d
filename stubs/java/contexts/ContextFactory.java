// Stand-in (dead code only): a library internal under its shrunk name contexts.ContextFactory, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package contexts;

public class ContextFactory {
    public ContextFactory(Object... args) {}
    public static <T> T newBuilder(Object... args) { return null; }
}
