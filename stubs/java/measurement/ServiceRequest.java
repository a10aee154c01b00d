// Stand-in (dead code only): a library internal under the name measurement.ServiceRequest that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ServiceRequest {
    public ServiceRequest(Object... args) {}
}
