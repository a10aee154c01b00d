// Stand-in (dead code only): the Facebook SDK FeatureManager.Callback, the shrunk library interface that ComponentDispatcher implements for roles that
// nothing creates; it declares only the methods that class overrides.
package app.support;

public interface FeatureCallback {
    void onEnabledChanged(boolean z);
}
