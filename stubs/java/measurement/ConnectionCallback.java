// Stand-in (dead code only): a library internal under its shrunk name measurement.ConnectionCallback, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class ConnectionCallback {
    public ConnectionCallback(Object... args) {}
    public static measurement.ServiceClient client;
}
