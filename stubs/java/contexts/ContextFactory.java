// Stand-in (dead code only): a library internal under the name contexts.ContextFactory that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package contexts;

public class ContextFactory {
    public ContextFactory(Object... args) {}
    public static <T> T newBuilder(Object... args) { return null; }
}
