// Stand-in (dead code only): a library internal under its shrunk name remote.CompletionSource, named only by
// roles that nothing creates (ComponentDispatcher); it does no work.
package remote;

public class CompletionSource {
    public CompletionSource(Object... args) {}
}
