// Stand-in (dead code only): a library internal under the name app.ads.WorkerComponent that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class WorkerComponent {
    public WorkerComponent(Object... args) {}
    public static Object owner;
    public static <T> T checkOnWorker(Object... args) { return null; }
}
