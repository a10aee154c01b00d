// Stand-in (dead code only): a library internal under the name sdk.Request that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package sdk;

public class Request {
    public Request(Object... args) {}
    public static String TAG;
}
