// Stand-in (dead code only): a library internal under the name measurement.EngineCallback that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class EngineCallback {
    public EngineCallback(Object... args) {}
    public static dead.Any engine;
}
