/*
 * Gson adapter for String values. Serialising writes null as an empty string, so output never
 * holds a JSON null for strings, and deserialising reads any primitive as text, so a number 5
 * becomes "5".
 */
package pl.fenvitix.data.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A JSON object or array is not a primitive, so getAsJsonPrimitive throws
        // IllegalStateException for those.
        return json.getAsJsonPrimitive().getAsString();
    }

    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return new JsonPrimitive("");
        else return new JsonPrimitive(src);
    }
}
