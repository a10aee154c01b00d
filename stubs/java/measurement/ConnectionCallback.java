// Stand-in (dead code only): a library internal under the name measurement.ConnectionCallback that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ConnectionCallback {
    public ConnectionCallback(Object... args) {}
    public static measurement.ServiceClient client;
}
