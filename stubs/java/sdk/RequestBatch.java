// Stand-in (dead code only): a library internal under its shrunk name sdk.RequestBatch, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package sdk;

public class RequestBatch {
    public RequestBatch(Object... args) {}
}
