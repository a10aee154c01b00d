// Stand-in (dead code only): an RTSP period update callback, the shrunk library interface that LottieCache implements for roles that
// nothing creates; it declares only the methods that class overrides.
package provider;

public interface ProviderCallback {
    void postUpdate();
}
