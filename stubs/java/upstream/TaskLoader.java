// Stand-in (dead code only): a library internal under the name upstream.TaskLoader that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package upstream;

public class TaskLoader {
    public TaskLoader(Object... args) {}
    public static upstream.RetryAction DONT_RETRY;
    public static upstream.RetryAction RETRY;
}
