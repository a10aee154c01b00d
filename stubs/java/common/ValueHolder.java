// Stand-in (dead code only): a library internal under the name common.ValueHolder that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package common;

public class ValueHolder {
    public ValueHolder(Object... args) {}
    public static Object value;
}
