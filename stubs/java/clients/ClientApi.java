// Stand-in (dead code only): a library internal under its shrunk name clients.ClientApi, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package clients;

public class ClientApi {
    public ClientApi(Object... args) {}
}
