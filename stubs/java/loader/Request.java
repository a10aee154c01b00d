// Stand-in (dead code only): a library internal under its shrunk name loader.Request, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loader;

public class Request {
    public Request(Object... args) {}
}
