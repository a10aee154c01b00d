// Stand-in (dead code only): an unidentified no-op action, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package actions;

public interface Action {
    void doNothing();
}
