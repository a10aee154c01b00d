// Stand-in (dead code only): gms RemoteCall, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package remote;

public interface RemoteCall {
    void handleTask(Object container, CompletionSource taskCompletionSource);
}
