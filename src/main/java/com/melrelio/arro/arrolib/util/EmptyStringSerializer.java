/*
 * Gson serializer for String values that writes every non-empty value as a plain JSON string.
 */
package com.melrelio.arro.arrolib.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes empty strings as null instead of "".
 */
public class EmptyStringSerializer implements JsonSerializer<String> {
    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // Returning null from a serializer makes Gson write a JSON null for this value.
        if(src.isEmpty()) {
            return null;
        }
        return new JsonPrimitive(src);
    }
}
