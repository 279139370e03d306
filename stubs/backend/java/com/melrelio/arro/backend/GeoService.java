// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Geo service (ArroGeoApi): available vehicles around a point and UK postcode completion.
package com.melrelio.arro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrelio.arro.backend.Http.Req;
import com.melrelio.arro.backend.Model.Taxi;

import java.util.ArrayList;
import java.util.List;

import static com.melrelio.arro.backend.Http.fail;
import static com.melrelio.arro.backend.Http.integer;
import static com.melrelio.arro.backend.Http.num;
import static com.melrelio.arro.backend.Http.obj;
import static com.melrelio.arro.backend.Http.str;

final class GeoService implements Http.Service {
    private final Backend b;

    GeoService(Backend b) {
        this.b = b;
    }

    @Override
    public Object handle(Req r) {
        if (r.on("POST", "/consumer/availability")) {
            b.user(r);
            return availability(r.json());
        } else if (r.on("POST", "/consumer/postal")) {
            b.user(r);
            return postcode(r.json());
        }
        throw Backend.notFound(r);
    }

    /** AvailabilityRequest → List<Vehicle>: free taxis of the asked types within the radius. */
    JsonArray availability(JsonObject q) {
        Double lat = num(q, "lt"), lng = num(q, "lg");
        if (lat == null || lng == null) {
            throw fail(400, 400, "lt and lg are required");
        }
        JsonArray out = new JsonArray();
        JsonObject market = b.marketAt(lat, lng);
        if (market == null) {
            return out;
        }
        List<String> types = new ArrayList<>();
        if (q.has("vehicleTypes") && q.get("vehicleTypes").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("vehicleTypes")) {
                types.add(e.getAsString());
            }
        }
        int radius = integer(q, "radius") == null || integer(q, "radius") <= 0 ? 5000 : integer(q, "radius");
        int limit = integer(q, "limit") == null || integer(q, "limit") <= 0 ? 10 : integer(q, "limit");
        for (Taxi t : b.taxisNear(market, lat, lng, types)) {
            double meters = Backend.meters(t.lat, t.lng, lat, lng);
            if (meters > radius || out.size() >= limit) {
                break;
            }
            out.add(obj("vehicleType", t.vehicleType, "dn", t.id, "dt", "TAXI", "tm", Backend.now(), "lt", t.lat, "lg", t.lng,
                    "etaInSeconds", Backend.eta(market, t, lat, lng), "etaInMeters", (int) Math.round(meters * Backend.ROAD_FACTOR),
                    "cc", t.course));
        }
        return out;
    }

    /**
     * PostalCodeCompletionRequest → the street and city of a known UK postcode. The app puts the
     * country into postcode and the typed code into cursor, so both fields are tried.
     */
    private JsonObject postcode(JsonObject q) {
        for (String field : new String[]{"postcode", "cursor"}) {
            String typed = str(q, field);
            String key = typed == null ? "" : typed.replaceAll("\\s", "").toUpperCase();
            if (key.length() < 5) {
                continue;
            }
            for (JsonElement e : b.catalog.getAsJsonArray("postcodes")) {
                JsonObject pc = e.getAsJsonObject();
                if (str(pc, "postalCode").replaceAll("\\s", "").equals(key)) {
                    return obj("streetAddress", str(pc, "streetAddress"), "city", str(pc, "city"), "postalCode", str(pc, "postalCode"));
                }
            }
        }
        throw fail(404, 404, "Postcode not found");
    }
}
