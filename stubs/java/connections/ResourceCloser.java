// Stand-in (dead code only): an unidentified shrunk resource-closing interface that
// ComponentDispatcher implements for roles that nothing creates; it declares only closeResource.
package connections;

public interface ResourceCloser {
    void closeResource(Object connectionObj);
}
