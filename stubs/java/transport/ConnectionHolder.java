// Stand-in (dead code only): a library internal under the name transport.ConnectionHolder that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package transport;

public class ConnectionHolder {
    public ConnectionHolder(Object... args) {}
    public static dead.Any connection;
}
