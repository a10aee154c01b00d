// Stand-in (dead code only): an unidentified feature hook, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package bridge;

public interface Hook {
    boolean isEnabled(int i, int i2, int i3, int i4, int i5);
}
