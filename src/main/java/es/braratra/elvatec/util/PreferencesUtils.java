package es.braratra.elvatec.util;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.Gson;

/**
 * Reads and writes the app's persisted values. Strings, booleans and numbers are stored as
 * themselves; any other object as its Gson JSON, and Parcelables as their parcel bytes in Base64.
 */
public class PreferencesUtils {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferencesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The Gson that writes and reads the JSON values, for callers that convert values themselves.
     */
    public Gson gson() {
        return gson;
    }

    @SuppressWarnings("unchecked")
    public <T> T getPreferences(String key, Class<T> type) {
        if (!preferences.contains(key)) {
            return null;
        }
        Object value = preferences.getAll().get(key);
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        // Values saved as JSON come back through Gson; a stored text that is not valid JSON for
        // the type throws here.
        return gson.fromJson(value.toString(), type);
    }

    public void setPreferences(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    public void setParcelable(String key, Parcelable object) {
        if (object == null) {
            removePreference(key);
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            object.writeToParcel(parcel, 0);
            preferences.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Null when nothing is stored under the key. Bytes written by another version of the class can
     * throw; callers drop the value then.
     */
    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        String encoded = preferences.getString(key, null);
        if (encoded == null) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public void removePreference(String key) {
        preferences.edit().remove(key).apply();
    }

    public boolean containsPreference(String key) {
        return preferences.contains(key);
    }

    public void clearAllPreferences() {
        preferences.edit().clear().apply();
    }
}
