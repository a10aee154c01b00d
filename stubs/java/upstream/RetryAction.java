// Stand-in (dead code only): a library internal under the name upstream.RetryAction that the code gives it, named only by
// roles that nothing creates (LottieCache); it does no work.
package upstream;

public class RetryAction {
    public RetryAction(Object... args) {}
}
