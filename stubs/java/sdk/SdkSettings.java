// Stand-in (dead code only): a library internal under the name sdk.SdkSettings that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package sdk;

public class SdkSettings {
    public SdkSettings(Object... args) {}
    public static boolean isEnabled(Object... args) { return false; }
    public static boolean isCollectionEnabled(Object... args) { return false; }
}
