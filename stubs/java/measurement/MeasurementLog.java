// Stand-in (dead code only): a library internal under the name measurement.MeasurementLog that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class MeasurementLog {
    public MeasurementLog(Object... args) {}
    public static dead.Any info;
    public static dead.Any verbose;
    public static dead.Any error;
    public static dead.Any warning;
    public static dead.Any debug;
}
