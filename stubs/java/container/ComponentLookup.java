// Stand-in (dead code only): a library internal under the name container.ComponentLookup that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package container;

public class ComponentLookup {
    public ComponentLookup(Object... args) {}
    public static <T> T getAll(Object... args) { return null; }
}
