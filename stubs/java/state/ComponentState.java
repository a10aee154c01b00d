// Stand-in (dead code only): a library internal under the name state.ComponentState that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package state;

public class ComponentState {
    public ComponentState(Object... args) {}
}
