// Part of the AMap (Gaode) search stand-ins, no AMap class: AMap's servers can't be reached here,
// so the place and bus route searches work from the city's own stations and lines, read from the
// backend stand-in's data file (the backend.data setting, else stubs/backend/seed.json).
package com.amap.api.services.core;

import android.location.Location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CityData {
    private CityData() {
    }

    /** The data file as JSON. */
    public static JsonObject read() {
        String file = System.getProperty("backend.data", "stubs/backend/seed.json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("city data file " + file, e);
        }
    }

    /** Each station's position, by name, in the file's order. */
    public static Map<String, LatLonPoint> stations(JsonObject data) {
        Map<String, LatLonPoint> stations = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            stations.put(s.get("stationName").getAsString(), new LatLonPoint(s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()));
        }
        return stations;
    }

    /** Straight-line distance in metres. */
    public static float metres(LatLonPoint a, LatLonPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }
}
