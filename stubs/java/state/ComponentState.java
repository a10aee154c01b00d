// Stand-in (dead code only): a library internal under its shrunk name state.ComponentState, named only by
// roles that nothing creates (TypedHolder); it does no work.
package state;

public class ComponentState {
    public ComponentState(Object... args) {}
}
