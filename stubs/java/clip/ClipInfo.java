// Stand-in (dead code only): a library internal under the name clip.ClipInfo that the code gives it, named only by
// roles that nothing creates (TypedHolder); it does no work.
package clip;

public class ClipInfo {
    public ClipInfo(Object... args) {}
}
