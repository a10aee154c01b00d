// Stand-in (dead code only): a library internal under the name rtsp.LoaderWrapper that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class LoaderWrapper {
    public LoaderWrapper(Object... args) {}
    public static rtsp.LoadInfo loadInfo;
    public static boolean canceled;
    public static extractor.TrackSink trackOutput;
    public static <T> T release(Object... args) { return null; }
    public static <T> T startLoading(Object... args) { return null; }
}
