// Stand-in (dead code only): a library internal under the name installations.InstallationsClient that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package installations;

public class InstallationsClient {
    public InstallationsClient(Object... args) {}
    public static <T> T fetchId(Object... args) { return null; }
    public static <T> T fetchToken(Object... args) { return null; }
}
