// Stand-in (dead code only): the library objects that roles nothing creates reach through shrunk
// fields whose real types R8 erased (ExoPlayer, RTSP, Firebase, Facebook SDK internals); it only
// carries the members those roles name and does no work.
package dead;

public class Any {
    public static Any b;
    public static boolean s;
    public static Any a;
    public static Object o;
    public static o1.b_2 c;
    public Any(Object... args) {}
    public static <T> T c(Object... args) { return null; }
    public static <T> T s(Object... args) { return null; }
    public static <T> T matcher(Object... args) { return null; }
    public static <T> T get(Object... args) { return null; }
    public static <T> T remove(Object... args) { return null; }
    public static <T> T postDelayed(Object... args) { return null; }
    public static <T> T C(Object... args) { return null; }
    public static int size(Object... args) { return 0; }
    public static <T> T write(Object... args) { return null; }
    public static <T> T m(Object... args) { return null; }
    public static <T> T o0(Object... args) { return null; }
    public static <T> T add(Object... args) { return null; }
    public static <T> T schedule(Object... args) { return null; }
    public static boolean q() { return false; }
    public static Any A() { return null; }
    public static <T> T release(Object... args) { return null; }
    public static <T> T log(Object... args) { return null; }
    public static <T> T logWithArg(Object... args) { return null; }
    public static <T> T logWith(Object... args) { return null; }
    public static <T> T onTimingRefreshed(Object... args) { return null; }
    public static <T> T retryOverTcp(Object... args) { return null; }
    public static <T> T setUserProperty(Object... args) { return null; }
    public static <T> T logEvent(Object... args) { return null; }
    public static <T> T reset(Object... args) { return null; }
    public static <T> T post(Object... args) { return null; }
    public static <T> T pause(Object... args) { return null; }
    public static Any preview;
    public static int preset;
    public static <T> T setPreset(Object... args) { return null; }
    public static Any backend;
    public static Any backgrounded;
    public static Any verbose, debug, info, warning, error;
    public static <T> T logWithArgs(Object... args) { return null; }
    public static <T> T scheduleUpload(Object... args) { return null; }
    public static <T> T checkOnWorkerThread(Object... args) { return null; }
    public static <T> T setValue(Object... args) { return null; }
    public static <T> T runPendingWork(Object... args) { return null; }
    public static <T> T d(Object... args) { return null; }
    public static <T> T v(Object... args) { return null; }
    public static <T> T getBackoffInfo(Object... args) { return null; }
}
