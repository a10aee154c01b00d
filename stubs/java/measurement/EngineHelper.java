// Stand-in (dead code only): a library internal under its shrunk name measurement.EngineHelper, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class EngineHelper {
    public EngineHelper(Object... args) {}
}
