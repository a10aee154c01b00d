// Stand-in (dead code only): a library internal under its shrunk name rtsp.SessionTiming, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class SessionTiming {
    public SessionTiming(Object... args) {}
}
