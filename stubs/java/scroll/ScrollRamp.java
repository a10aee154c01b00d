// Stand-in (dead code only): a library internal under the name scroll.ScrollRamp that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package scroll;

public class ScrollRamp {
    public ScrollRamp(Object... args) {}
    public static Object startTime;
    public static long stopTime;
    public static long lastTime;
    public static Object stopValue;
    public static long rampDownDuration;
    public static int targetVelocity;
    public static float getValueAt(Object... args) { return 0f; }
}
