// Stand-in (dead code only): a library internal under the name clock.Ticker that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package clock;

public class Ticker {
    public Ticker(Object... args) {}
}
