// Stand-in (dead code only): a task result collector, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package tasks;

public interface TaskAware {
    Object collect(Task task);
}
