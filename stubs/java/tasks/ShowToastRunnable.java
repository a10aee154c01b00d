// Stand-in (dead code only): a library internal under its shrunk name tasks.ShowToastRunnable, named only by
// roles that nothing creates (LottieCache); it does no work.
package tasks;

public class ShowToastRunnable implements Runnable {
    public void run() {}
    public ShowToastRunnable(Object... args) {}
}
