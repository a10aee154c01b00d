// Stand-in (dead code only): a library internal under the name rtsp.RtpLoadable that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class RtpLoadable extends upstream.LoadTask {
    public RtpLoadable(Object... args) {}
    public static rtsp.MediaTrack mediaTrack;
    public static <T> T setTimestamp(Object... args) { return null; }
    public static <T> T seekTo(Object... args) { return null; }
    public static <T> T setSequenceNumber(Object... args) { return null; }
}
