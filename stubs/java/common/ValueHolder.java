// Stand-in (dead code only): a library internal under its shrunk name common.ValueHolder, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package common;

public class ValueHolder {
    public ValueHolder(Object... args) {}
    public static Object value;
}
