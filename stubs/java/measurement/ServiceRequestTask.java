// Stand-in (dead code only): a library internal under the name measurement.ServiceRequestTask that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ServiceRequestTask {
    public ServiceRequestTask(Object... args) {}
}
