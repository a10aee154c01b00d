// Stand-in (dead code only): a library internal under the name remote.CompletionSource that the code gives it, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package remote;

public class CompletionSource {
    public CompletionSource(Object... args) {}
}
