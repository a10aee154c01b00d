// Stand-in (dead code only): a library internal under the name rtsp.SessionTiming that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package rtsp;

public class SessionTiming {
    public SessionTiming(Object... args) {}
}
