// Stand-in (dead code only): an enabled-state observer, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package observe;

public interface Observer {
    boolean isEnabled();
}
