// Stand-in (dead code only): a library internal under the name support.HostHolder that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package support;

public class HostHolder {
    public HostHolder(Object... args) {}
    public static Object host;
}
