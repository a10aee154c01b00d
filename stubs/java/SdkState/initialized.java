// Stand-in (dead code only): a library internal under its shrunk name SdkState.initialized, named only by
// roles that nothing creates (SessionInfo); it does no work.
package SdkState;

public class initialized {
    public initialized(Object... args) {}
}
