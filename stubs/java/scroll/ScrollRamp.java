// Stand-in (dead code only): a library internal under its shrunk name scroll.ScrollRamp, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package scroll;

public class ScrollRamp {
    public ScrollRamp(Object... args) {}
    public static Object startTime;
    public static long stopTime;
    public static long lastTime;
    public static Object stopValue;
    public static Object rampDownDuration;
    public static Object targetVelocity;
    public static <T> T getValueAt(Object... args) { return null; }
}
