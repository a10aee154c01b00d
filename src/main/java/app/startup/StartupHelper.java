package app.startup;

import android.app.Activity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/** The connection to the store's install-referrer service, opened once at start-up. */
public final class StartupHelper {
    public final InstallReferrerClient client;

    public StartupHelper(Activity activity) {
        // Building the client connects nothing; start() connects and reports to the listener
        // asynchronously.
        this.client = InstallReferrerClient.newBuilder(activity).build();
    }

    public final void start(InstallReferrerStateListener listener) {
        client.startConnection(listener);
    }
}
