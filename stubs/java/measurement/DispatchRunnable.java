// Stand-in (dead code only): a library internal under the name measurement.DispatchRunnable that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class DispatchRunnable implements Runnable {
    public void run() {}
    public DispatchRunnable(Object... args) {}
    public static Object target;
}
