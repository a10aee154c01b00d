// Stand-in (dead code only): a library internal under the name rtsp.TrackTiming that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class TrackTiming {
    public TrackTiming(Object... args) {}
    public static android.net.Uri uri;
    public static long rtpTimestamp;
    public static Object sequenceNumber;
}
