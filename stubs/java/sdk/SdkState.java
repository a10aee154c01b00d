// Stand-in (dead code only): a library internal under the name sdk.SdkState that the code gives it, named only by
// roles that nothing creates (SessionInfo); it does no work.
package sdk;

public class SdkState {
    public SdkState(Object... args) {}
    public static java.util.concurrent.atomic.AtomicBoolean initialized;
}
