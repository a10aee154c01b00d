// Stand-in (dead code only): a library internal under its shrunk name loader.AssetLoader, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loader;

public class AssetLoader extends Component {
    public AssetLoader(Object... args) {}
}
