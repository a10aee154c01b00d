// Stand-in (dead code only): a library internal under the name clients.ClientApi that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package clients;

public class ClientApi {
    public ClientApi(Object... args) {}
}
