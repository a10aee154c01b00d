/*
 * Reads one SharedPreferences value when called, choosing getBoolean, getInt, getLong or getString
 * from the type code and casting the default to match.
 */
package app.task;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Callable that reads a single SharedPreferences value (boolean, int, long or String).
 */
public final class PrefReader implements Callable<Object> {

    private static final int TYPE_BOOLEAN = 0;
    private static final int TYPE_INT     = 1;
    private static final int TYPE_LONG    = 2;

    public final SharedPreferences prefs;
    public final String key;
    public final Object defaultValue;
    /** One of TYPE_* above; any other value reads a String. */
    public final int type;

    public PrefReader(SharedPreferences prefs, String key, Object defaultValue, int type) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public Object call() {
        switch (type) {
            case TYPE_BOOLEAN:
                // The default must be boxed in the matching type or the cast throws
                // ClassCastException, and a null default for the first three types throws
                // NullPointerException when unboxed.
                return Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
            case TYPE_INT:
                return Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
            case TYPE_LONG:
                return Long.valueOf(prefs.getLong(key, (Long) defaultValue));
            default:
                return prefs.getString(key, (String) defaultValue);
        }
    }
}
