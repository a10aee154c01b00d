// Stand-in (dead code only): a library internal under its shrunk name app.ads.ServiceRequest, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ServiceRequest {
    public ServiceRequest(Object... args) {}
}
