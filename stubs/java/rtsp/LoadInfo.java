// Stand-in (dead code only): a library internal under the name rtsp.LoadInfo that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class LoadInfo {
    public LoadInfo(Object... args) {}
    public static Object track;
    public static <T> T getUri(Object... args) { return null; }
    public static rtsp.RtpLoadable loadable;
}
