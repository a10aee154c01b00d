// Stand-in (dead code only): a library internal under the name wrapper.Wrapper that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package wrapper;

public class Wrapper extends loader.Component {
    public Wrapper(Object... args) {}
}
