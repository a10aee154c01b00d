// Stand-in (dead code only): a library internal under the name app.ads.ServiceHost that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ServiceHost {
    public ServiceHost(Object... args) {}
    public static WorkerComponent worker;
    public static <T> T ensureReady(Object... args) { return null; }
}
