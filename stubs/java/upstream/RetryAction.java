// Stand-in (dead code only): a library internal under its shrunk name upstream.RetryAction, named only by
// roles that nothing creates (LottieCache); it does no work.
package upstream;

public class RetryAction {
    public RetryAction(Object... args) {}
}
