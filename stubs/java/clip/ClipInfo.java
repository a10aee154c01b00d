// Stand-in (dead code only): a library internal under its shrunk name clip.ClipInfo, named only by
// roles that nothing creates (TypedHolder); it does no work.
package clip;

public class ClipInfo {
    public ClipInfo(Object... args) {}
}
