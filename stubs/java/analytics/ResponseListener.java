// Stand-in (dead code only): an HTTP error reporter, the shrunk library interface that TypedHolder implements for roles that
// nothing creates; it declares only the methods that class overrides.
package analytics;

public interface ResponseListener {
    void reportError(String url, int code, java.io.IOException error, byte[] responseBody, java.util.Map responseHeaders);
}
