// Stand-in (dead code only): a library internal under the name sdk.Sdk that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package sdk;

public class Sdk {
    public Sdk(Object... args) {}
    public static sdk.Sdk INSTANCE;
    public static Object featureEnabled;
    public static <T> T getApplicationId(Object... args) { return null; }
    public static <T> T getExecutor(Object... args) { return null; }
}
