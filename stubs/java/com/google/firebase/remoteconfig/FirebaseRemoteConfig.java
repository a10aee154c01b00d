// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served).
// Its values come from a settings file (a JSON object) that the run or test gives:
//   - the file named by the system property "firebase.remoteconfig.file", or else
//   - <the app's files dir>/remote-config.json.
// fetchAndActivate() reads that file each time and makes its values the active ones; with no file
// (or one that is not a JSON object) the task fails, as a failed fetch does.
// Every URL in such a file points at the backend stand-in (127.0.0.1), see stubs/README.md.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SETTINGS_FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final String SETTINGS_FILE_NAME = "remote-config.json";

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /**
     * Only one instance is kept, and it is replaced when a different FirebaseApp is passed, so the
     * earlier app's active values are dropped; the library keeps one instance per app.
     */
    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * The settings are only stored: fetchAndActivate reads the file on every call whatever the
     * minimum fetch interval or timeout, whereas the library serves cached values until that
     * interval has passed.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the settings file and activates its values; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        try {
            Map<String, String> fetched = readSettings();
            boolean changed = !fetched.equals(active);
            active = Collections.unmodifiableMap(fetched);
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue(), VALUE_SOURCE_REMOTE));
        }
        return all;
    }

    /**
     * A missing key gives the static value here because nothing holds in-app defaults; the library
     * first falls back to defaults set with setDefaultsAsync, whose source is
     * VALUE_SOURCE_DEFAULT.
     */
    public FirebaseRemoteConfigValue getValue(String key) {
        String v = active.get(key);
        return v == null ? new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC) : new Value(v, VALUE_SOURCE_REMOTE);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return active.containsKey(key) && getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return active.containsKey(key) ? getValue(key).asLong() : DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        return active.containsKey(key) ? getValue(key).asDouble() : DEFAULT_VALUE_FOR_DOUBLE;
    }

    private Map<String, String> readSettings() throws Exception {
        File file;
        String named = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (named != null && !named.isEmpty()) {
            file = new File(named);
        } else {
            Context context = app.getApplicationContext();
            file = new File(context.getFilesDir(), SETTINGS_FILE_NAME);
        }
        if (!file.isFile()) {
            throw new FileNotFoundException("Remote config settings file not found: " + file);
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            String v = value.trim().toLowerCase();
            if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) {
                return true;
            }
            if (v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off") || v.isEmpty()) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }

        @Override
        public long asLong() {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.");
            }
        }

        @Override
        public double asDouble() {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.");
            }
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
