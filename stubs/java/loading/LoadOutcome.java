// Stand-in (dead code only): a library internal under the name loading.LoadOutcome that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loading;

public class LoadOutcome {
    public LoadOutcome(Object... args) {}
    public static loading.LoadAction DONT_RETRY;
}
