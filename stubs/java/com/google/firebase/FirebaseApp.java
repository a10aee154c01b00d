// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served). Only the members the app
// calls: the default app instance and its application context. The real default app is set up by
// Firebase's init provider; here getInstance() takes the running application's context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    /** The default app; a new one when the running application changed (a new test's app). */
    public static synchronized FirebaseApp getInstance() {
        Context app = currentApplication();
        // Firebase throws here until initializeApp runs; this stub instead makes the default app
        // from the running application.
        if (defaultApp == null || (app != null && defaultApp.applicationContext != app)) {
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(app);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return "[DEFAULT]";
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
