// Stand-in (dead code only): a library internal under its shrunk name measurement.ServiceRequest, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ServiceRequest {
    public ServiceRequest(Object... args) {}
}
