package app.support;

import sdk.SdkSettings;
import sdk.SdkState;

/**
 * Cached identifier values. The identifier is only returned while the SDK
 * is initialized and collection is enabled.
 */
public final class SessionInfo {
    /**
     * Shared instance; this class does not set it.
     */
    public static SessionInfo instance;

    public String camid;
    public String sessionId;
    public String referenceId;
    public long ts;
    public boolean expired;

    /**
     * Returns null unless the SDK is initialized and collection is enabled, even when sessionId is
     * set.
     */
    public final String getToken() {
        return (SdkState.initialized.get() && SdkSettings.isCollectionEnabled()) ? sessionId : null;
    }
}
