// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase is not served): the
// Service that the app subclasses (declared in the manifest with the action
// com.google.firebase.MESSAGING_EVENT). FirebaseMessaging.deliver(...) hands messages and new tokens
// to it, on the caller's thread (the real one calls these on a worker thread).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Creates the app's messaging service (found in the manifest), hands it the message, destroys it. */
    static void dispatch(Context context, RemoteMessage message, String newToken) throws Exception {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(appContext.getPackageName());
        List<ResolveInfo> found = appContext.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        String className = null;
        for (ResolveInfo info : found) {
            if (info.serviceInfo != null) {
                className = info.serviceInfo.name;
                break;
            }
        }
        if (className == null) {
            throw new IllegalStateException("No service with action " + ACTION_MESSAGING_EVENT + " in the manifest");
        }
        // Every delivery builds a new service, creates it and destroys it, whereas Android may
        // keep one service alive across several messages.
        FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(className, true,
                FirebaseMessagingService.class.getClassLoader()).getDeclaredConstructor().newInstance();
        service.attachBaseContext(appContext);
        service.onCreate();
        try {
            if (message != null) {
                service.onMessageReceived(message);
            }
            if (newToken != null) {
                service.onNewToken(newToken);
            }
        } finally {
            service.onDestroy();
        }
    }
}
