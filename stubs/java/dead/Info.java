// Stand-in (dead code only): ExoPlayer's internal playback-info record as the dead
// DispatchRunnable kind 16 reads it through a shrunk field (timeline, period id, position); no work.
package dead;

public class Info {
    public static Any a;
    public static Object b;
    public static long s;
}
