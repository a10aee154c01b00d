// Stand-in (dead code only): a library internal under the name tasks.ListenerSlot that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package tasks;

public class ListenerSlot {
    public ListenerSlot(Object... args) {}
    public static Object lock;
    public static Object listener;
}
