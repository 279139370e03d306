/*
 * Gson deserializer that reads a Polygon from a JSON string of the form "Polygon((...))" and
 * returns null for any other string.
 */
package com.melrelio.arro.arrolib.util;

import com.melrelio.arro.arrolib.api.model.Polygon;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GeoJsonDeserializer implements JsonDeserializer<Polygon> {

    @Override
    public Polygon deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String polyStr = json.getAsString();
        if (polyStr.startsWith("Polygon")) {
            // The +9 skips the text "Polygon((" itself. The text up to the first "))" is split on
            // commas, so "Polygon((1 2,3 4))" gives "1 2" and "3 4".
            String polyCoords = polyStr.substring(polyStr.indexOf("Polygon((") + 9, polyStr.indexOf("))"));
            String[] latLngs = polyCoords.split(",");
            return new Polygon(latLngs);
        }
        return null;
    }
}
