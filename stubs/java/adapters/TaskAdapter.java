// Stand-in (dead code only): a library internal under its shrunk name adapters.TaskAdapter, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package adapters;

public class TaskAdapter {
    public TaskAdapter(Object... args) {}
}
