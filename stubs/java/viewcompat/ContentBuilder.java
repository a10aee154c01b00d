// Stand-in (dead code only): androidx ContentInfoCompat.BuilderCompat, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package viewcompat;

public interface ContentBuilder {
    void setExtras(android.os.Bundle bundle);
    ContentInfoWrapper createContentInfo();
    void setFlags(int flags);
    void setLinkUri(android.net.Uri uri);
}
