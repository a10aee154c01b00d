// Stand-in (dead code only): androidx ContentInfoCompat.Compat, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package compat;

public interface Lookup {
    int getFlags();
    android.content.ClipData getClip();
    int getSource();
    android.view.ContentInfo unwrap();
}
