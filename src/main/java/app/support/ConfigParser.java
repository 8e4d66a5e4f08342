package app.support;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import app.config.ConfigException;

/**
 * Parses JSON objects and reads nested values by a dotted path ("a.b.c"), one object key per part.
 */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static JsonObject parse(String json) throws ConfigException {
        try {
            return JsonParser.object().from(json);
        } catch (JsonParserException e) {
            throw new ConfigException("Cannot parse JSON: " + e.getMessage(), e);
        }
    }

    /**
     * The value at the path, which must be an instance of type; a missing key or a value of
     * another type throws.
     */
    public static <T> T getValue(JsonObject object, String path, Class<T> type) throws ConfigException {
        Object value = object;
        for (String key : path.split("\\.")) {
            if (!(value instanceof JsonObject) || !((JsonObject) value).containsKey(key)) {
                throw new ConfigException("No value at " + path);
            }
            value = ((JsonObject) value).get(key);
        }
        if (!type.isInstance(value)) {
            throw new ConfigException("Value at " + path + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }

    public static JsonArray getArray(JsonObject object, String path) throws ConfigException {
        return getValue(object, path, JsonArray.class);
    }
}
