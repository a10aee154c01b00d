// Stand-in (dead code only): Firebase ComponentFactory, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package components;

public interface ComponentCreator {
    Object createComponents(container.ComponentLookup container);
}
