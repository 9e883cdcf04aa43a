/*
 * Wraps each value in a two-field JSON object that names its runtime class, and reads such an
 * object back by loading that class by name and deserializing the inner data into it. What
 * serialize writes under CLASSNAME and DATA is exactly what deserialize reads.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes a value of an interface type together with its concrete class name, so that it can be
 * read back into that class.
 */
public class InterfaceAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T> {
    /**
     * These key names are shared by serialize and deserialize, so JSON written with other keys
     * will not read back.
     */
    private static final String CLASSNAME = "CLASSNAME";
    private static final String DATA = "DATA";

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // Stores the fully qualified runtime class name, so a value declared as an interface keeps
        // its concrete type, e.g. {"CLASSNAME":"a.B","DATA":{...}}.
        jsonObject.addProperty(CLASSNAME, src.getClass().getName());
        jsonObject.add(DATA, context.serialize(src));
        return jsonObject;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        String className = jsonObject.get(CLASSNAME).getAsString();
        try {
            // Class.forName must find the named class in this app; DATA is then read as that class
            // rather than as typeOfT.
            return context.deserialize(jsonObject.get(DATA), Class.forName(className));
        } catch (ClassNotFoundException e) {
            // An unknown class name comes out as a Gson parse error, like any other malformed
            // input.
            throw new JsonParseException(e);
        }
    }
}
