// Stand-in (dead code only): a library internal under the name measurement.EngineParams that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package measurement;

public class EngineParams {
    public EngineParams(Object... args) {}
}
