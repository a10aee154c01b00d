// Stand-in (dead code only): a library internal under the name app.ads.ServiceBinder that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ServiceBinder {
    public ServiceBinder(Object... args) {}
    public static app.ads.ServiceHost service;
}
