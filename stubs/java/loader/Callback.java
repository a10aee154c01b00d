// Stand-in (dead code only): Glide ModelLoaderFactory, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package loader;

public interface Callback {
    Component createComponent(Request request);
    Object createState();
}
