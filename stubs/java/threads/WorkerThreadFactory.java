// Stand-in (dead code only): a library internal under the name threads.WorkerThreadFactory that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package threads;

public class WorkerThreadFactory implements java.util.concurrent.ThreadFactory {
    public Thread newThread(Runnable r) { return new Thread(r); }
    public WorkerThreadFactory(Object... args) {}
}
