// Stand-in (dead code only): a library internal under the name data.LongPreference that the code gives it, named only by
// roles that nothing creates (TaskRunnable); it does no work.
package data;

public class LongPreference {
    public LongPreference(Object... args) {}
    public static <T> T set(Object... args) { return null; }
    public static long get(Object... args) { return 0L; }
}
