// Stand-in (dead code only): Firebase datatransport SQLiteEventStore.Function, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package storage;

public interface DbFunction {
    Object apply(Object dbTask);
}
