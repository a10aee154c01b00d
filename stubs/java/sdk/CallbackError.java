// Stand-in (dead code only): a library internal under its shrunk name sdk.CallbackError, named only by
// roles that nothing creates (ResultCallback); it does no work.
package sdk;

public class CallbackError {
    public CallbackError(Object... args) {}
}
