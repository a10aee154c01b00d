// Stand-in (dead code only): a library internal under the name sdk.RequestBatch that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package sdk;

public class RequestBatch {
    public RequestBatch(Object... args) {}
}
