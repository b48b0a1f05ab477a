package pl.fenvitix.data.models.configuration.elements;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The changed parts of a configuration, as a CONFIG push carries them. Each element is read into
 * the class its "elementType" names; a type without its own class becomes an UNKNOWN element.
 */
@JsonAdapter(ConfigurationElements.Deserializer.class)
public class ConfigurationElements {
    private final List<ConfigurationElement> list = new ArrayList<>();

    public List<ConfigurationElement> getList() {
        return list;
    }

    static class Deserializer implements JsonDeserializer<ConfigurationElements> {
        @Override
        public ConfigurationElements deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            ConfigurationElements elements = new ConfigurationElements();
            // Either a plain array of elements or an object holding them under "list".
            JsonArray array = json.isJsonArray() ? json.getAsJsonArray()
                    : json.isJsonObject() && json.getAsJsonObject().has("list") ? json.getAsJsonObject().getAsJsonArray("list") : new JsonArray();
            for (JsonElement item : array) {
                JsonObject object = item.getAsJsonObject();
                String type = object.has("elementType") && !object.get("elementType").isJsonNull() ? object.get("elementType").getAsString() : "";
                Class<? extends ConfigurationElement> elementClass = classOf(type);
                if (elementClass == null) {
                    elements.list.add(new ConfigurationElement() {
                        @Override
                        public ConfigurationElementKey getKey() {
                            return ConfigurationElementKey.UNKNOWN;
                        }
                    });
                } else {
                    elements.list.add(context.deserialize(object, elementClass));
                }
            }
            return elements;
        }

        private static Class<? extends ConfigurationElement> classOf(String type) {
            switch (type) {
                case "PROFILE":
                    return ConfigurationProfileElement.class;
                case "APPLICATION":
                    return ConfigurationApplicationElement.class;
                case "DEVICE":
                    return ConfigurationDeviceElement.class;
                case "WEB":
                    return ConfigurationWebElement.class;
                case "WEB_CATEGORIES":
                    return ConfigurationWebCategoriesElement.class;
                case "HATE_SPEECH":
                    return HateSpeechElement.class;
                default:
                    return null;
            }
        }
    }
}
