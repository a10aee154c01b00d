// Stand-in (dead code only): a gms task continuation, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package tasks;

public interface TaskContinuation {
    Object getErrorCode(com.google.android.gms.tasks.Task task);
}
