package util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON 工具
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Null for null, empty or unparsable json.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
