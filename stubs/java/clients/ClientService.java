// Stand-in (dead code only): a library internal under the name clients.ClientService that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package clients;

public class ClientService {
    public ClientService(Object... args) {}
    public static <T> T submit(Object... args) { return null; }
}
