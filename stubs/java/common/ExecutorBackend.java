// Stand-in (dead code only): a library internal under the name common.ExecutorBackend that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package common;

public class ExecutorBackend {
    public ExecutorBackend(Object... args) {}
    public static Object executor;
}
