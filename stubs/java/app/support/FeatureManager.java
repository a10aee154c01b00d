// Stand-in (dead code only): a library internal under the name app.support.FeatureManager that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package app.support;

public class FeatureManager {
    public FeatureManager(Object... args) {}
    public static app.support.FeatureManager INSTANCE;
    public static <T> T isEnabled(Object... args) { return null; }
    public static <T> T checkFeature(Object... args) { return null; }
}
