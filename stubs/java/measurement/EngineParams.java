// Stand-in (dead code only): a library internal under its shrunk name measurement.EngineParams, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class EngineParams {
    public EngineParams(Object... args) {}
}
