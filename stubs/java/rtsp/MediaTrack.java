// Stand-in (dead code only): a library internal under its shrunk name rtsp.MediaTrack, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class MediaTrack {
    public MediaTrack(Object... args) {}
    public static android.net.Uri uri;
}
