// Stand-in (dead code only): a library internal under the name rtsp.RtspPeriod that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class RtspPeriod {
    public RtspPeriod(Object... args) {}
    public static boolean prepared;
    public static Object preparationError;
    public static java.util.List loaders;
    public static boolean usingTcp;
    public static dead.Any client;
    public static java.util.List selectedInfos;
    public static int bindRetryCount;
    public static Object playbackError;
    public static android.os.Handler handler;
    public static Object channelFactory;
    public static dead.Any listener;
    public static Object pendingSeekPositionUs;
    public static long getBufferedPositionUs(Object... args) { return 0L; }
    public static java.util.List selectedLoadInfos(Object... args) { return null; }
    public static boolean isSeekPending(Object... args) { return false; }
}
