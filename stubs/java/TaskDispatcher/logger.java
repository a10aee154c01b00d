// Stand-in (dead code only): a library internal under its shrunk name TaskDispatcher.logger, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package TaskDispatcher;

public class logger {
    public logger(Object... args) {}
}
