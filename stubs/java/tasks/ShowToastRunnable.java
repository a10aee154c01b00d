// Stand-in (dead code only): a library internal under the name tasks.ShowToastRunnable that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package tasks;

public class ShowToastRunnable implements Runnable {
    public void run() {}
    public ShowToastRunnable(Object... args) {}
}
