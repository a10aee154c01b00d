// Stand-in (dead code only): a library internal under the name adapters.TaskAdapter that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package adapters;

public class TaskAdapter {
    public TaskAdapter(Object... args) {}
}
