// Stand-in (dead code only): a library internal under the name sdk.RequestTask that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package sdk;

public class RequestTask {
    public RequestTask(Object... args) {}
    public static <T> T executeOnExecutor(Object... args) { return null; }
}
