// Stand-in (dead code only): a library internal under the name sdk.CallbackError that the code gives it, named only by
// roles that nothing creates (ResultCallback); it does no work.
package sdk;

public class CallbackError {
    public CallbackError(Object... args) {}
}
