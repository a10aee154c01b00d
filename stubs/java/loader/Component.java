// Stand-in (dead code only): Glide's ModelLoader as TypedHolder.createComponent (a role nothing creates) returns it.
package loader;

public class Component {
    public Component(Object... args) {}
}
