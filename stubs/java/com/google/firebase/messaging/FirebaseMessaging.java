// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase is not served). It hands
// out a token (made once per app instance; the app's messaging service gets onNewToken for it),
// remembers the topics subscribed to, and delivers a message that a run or test posts
// (deliver(context, data)) to the app's FirebaseMessagingService declared in the manifest.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    private final List<String> topics = Collections.synchronizedList(new ArrayList<>());
    private String token;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // Only one instance is kept: asking for another app replaces it and drops the earlier
        // token and topics.
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<String> getToken() {
        String newToken = null;
        synchronized (this) {
            if (token == null) {
                // The token is made here, not issued by the Firebase servers as the real one is.
                token = "standin-fcm-" + UUID.randomUUID().toString().replace("-", "");
                newToken = token;
            }
        }
        if (newToken != null) {
            try {
                FirebaseMessagingService.dispatch(app.getApplicationContext(), null, newToken);
            } catch (Exception e) {
                // The token stands whether or not the service could be told of it.
                android.util.Log.w("FirebaseMessaging", "onNewToken not delivered: " + e);
            }
        }
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || topic.isEmpty() || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        if (!topics.contains(topic)) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** Topics subscribed to so far (by this app instance). Not in the real API: for runs and tests. */
    public static List<String> subscribedTopics() {
        return new ArrayList<>(getInstance().topics);
    }

    /**
     * Posts a data message to the app's messaging service, as the server's push would. Not in the
     * real API: for runs and tests. Runs on the caller's thread.
     */
    public static void deliver(Context context, Map<String, String> data) throws Exception {
        FirebaseMessagingService.dispatch(context, new RemoteMessage.Builder("standin").setData(data).build(), null);
    }

    /** Posts a built message (e.g. with a notification block). Not in the real API: for runs and tests. */
    public static void deliver(Context context, RemoteMessage message) throws Exception {
        FirebaseMessagingService.dispatch(context, message, null);
    }
}
