// Stand-in (dead code only): a library internal under the name SdkState.initialized that the code gives it, named only by
// roles that nothing creates (SessionInfo); it does no work.
package SdkState;

public class initialized {
    public initialized(Object... args) {}
}
