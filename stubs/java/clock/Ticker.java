// Stand-in (dead code only): a library internal under its shrunk name clock.Ticker, named only by
// roles that nothing creates (TypedHolder); it does no work.
package clock;

public class Ticker {
    public Ticker(Object... args) {}
}
