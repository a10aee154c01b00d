// Stand-in (dead code only): a library internal under the name analytics.SessionTracker that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class SessionTracker {
    public SessionTracker(Object... args) {}
    public static Object host;
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static analytics.SessionPrefs prefs(Object... args) { return null; }
    public static analytics.DiagnosticLog logger(Object... args) { return null; }
    public static <T> T checkInitialized(Object... args) { return null; }
    public static dead.Any events(Object... args) { return null; }
}
