// Stand-in (dead code only): a library internal under the name rtsp.MediaTrack that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class MediaTrack {
    public MediaTrack(Object... args) {}
    public static android.net.Uri uri;
}
