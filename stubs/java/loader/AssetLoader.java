// Stand-in (dead code only): a library internal under the name loader.AssetLoader that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package loader;

public class AssetLoader extends Component {
    public AssetLoader(Object... args) {}
}
