// Stand-in (dead code only): a library internal under the name scheduling.Durations that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package scheduling;

public class Durations {
    public Durations(Object... args) {}
    public static Object DEFAULT;
}
