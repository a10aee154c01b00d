// Stand-in (dead code only): a library internal under its shrunk name app.ads.WorkerComponent, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class WorkerComponent {
    public WorkerComponent(Object... args) {}
    public static Object owner;
    public static <T> T checkOnWorker(Object... args) { return null; }
}
