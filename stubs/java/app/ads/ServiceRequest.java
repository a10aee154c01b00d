// Stand-in (dead code only): a library internal under the name app.ads.ServiceRequest that the code gives it, named only by
// roles that nothing creates (MultiTaskCallable); it does no work.
package app.ads;

public class ServiceRequest {
    public ServiceRequest(Object... args) {}
}
