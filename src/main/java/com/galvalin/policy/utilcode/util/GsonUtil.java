/*
 * Converts between objects and JSON with one shared Gson instance. toList parses each element of a
 * JSON array against the given class, so the list holds real instances of that class.
 */
package com.galvalin.policy.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static <T> String toJson(T object) {
        return GSON.toJson(object);
    }

    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Null or empty text gives an empty list.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // Gson gives null for null or empty text, and toList turns that null into an empty list.
        return toList(GSON.fromJson(json, JsonArray.class), clazz);
    }

    /**
     * Reads the array under {@code key} of a JSON object, e.g. the "data" of a server response.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, String key, Class<T> clazz) {
        JsonObject object = GSON.fromJson(json, JsonObject.class);
        JsonElement element = object == null ? null : object.get(key);
        // A missing key, or a value that isn't an array, also gives an empty list.
        return toList(element != null && element.isJsonArray() ? element.getAsJsonArray() : null, clazz);
    }

    private static <T> ArrayList<T> toList(JsonArray array, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                // Parsing each element with the concrete class avoids the generic map objects Gson
                // would otherwise produce for an erased element type.
                list.add(GSON.fromJson(element, clazz));
            }
        }
        return list;
    }
}
