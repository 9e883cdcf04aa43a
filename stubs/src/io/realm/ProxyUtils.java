// Stand-in for Realm (native database; can't run on the JVM host): JSON reading of value lists for the generated proxies.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

class ProxyUtils {

    /**
     * Replaces the list's contents by the JSON array under the name (integer values).
     */
    static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject jsonObject, String fieldName)
            throws JSONException {
        JSONArray array = jsonObject.getJSONArray(fieldName);
        realmList.clear();
        for (int i = 0; i < array.length(); i++) {
            @SuppressWarnings("unchecked")
            E value = (E) (array.isNull(i) ? null : Long.valueOf(array.getLong(i)));
            realmList.add(value);
        }
    }

    /**
     * Reads a JSON array of integers, or null, as a list of the given element class.
     */
    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader)
            throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> realmList = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                realmList.add(null);
            } else {
                realmList.add(elementClass.cast(jsonReader.nextLong()));
            }
        }
        jsonReader.endArray();
        return realmList;
    }
}
