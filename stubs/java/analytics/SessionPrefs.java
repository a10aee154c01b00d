// Stand-in (dead code only): a library internal under the name analytics.SessionPrefs that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package analytics;

public class SessionPrefs {
    public SessionPrefs(Object... args) {}
    public static boolean isSessionTimedOut(Object... args) { return false; }
    public static java.util.concurrent.atomic.AtomicBoolean newSessionFlag;
    public static java.util.concurrent.atomic.AtomicLong lastActiveTime;
    public static java.util.concurrent.atomic.AtomicLong sessionId;
    public static java.util.concurrent.atomic.AtomicReference<String> referrer;
}
