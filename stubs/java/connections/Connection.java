// Stand-in (dead code only): a library internal under the name connections.Connection that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package connections;

public class Connection {
    public Connection(Object... args) {}
    public static <T> T close(Object... args) { return null; }
}
