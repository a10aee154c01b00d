// Stand-in (dead code only): a library internal under the name TaskDispatcher.logger that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package TaskDispatcher;

public class logger {
    public logger(Object... args) {}
}
