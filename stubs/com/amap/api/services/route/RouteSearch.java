// Stand-in for the AMap (Gaode) route search, com.amap.api.services.route.RouteSearch. Routes come
// from AMap's servers, which can't be reached here: a bus route search works from the city's lines
// (the data file, CityData). For each line and direction that runs from a stop near the start (within
// the data's nearRadiusMetres) to a later stop near the end, the quickest such ride makes a route: a
// walk to the stop, the ride, a walk to the end, straight-line distances, walking at 1.2 m/s and
// riding at the line's metresPerMinute. Routes come best (quickest) first, none when no line
// connects (code 1000 either way), reported to the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class RouteSearch {
    public static final int BUS_DEFAULT = 0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<BusPath> paths = busPaths(query.fromAndTo.from, query.fromAndTo.to);
            if (listener != null) {
                listener.onBusRouteSearched(new BusRouteResult(paths, query.fromAndTo.from, query.fromAndTo.to), 1000);
            }
        });
    }

    private static List<BusPath> busPaths(LatLonPoint from, LatLonPoint to) {
        JsonObject data = CityData.read();
        Map<String, LatLonPoint> stations = CityData.stations(data);
        double near = data.getAsJsonObject("settings").get("nearRadiusMetres").getAsDouble();
        List<BusPath> paths = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            for (String direction : new String[]{"up", "down"}) {
                List<BusStationItem> stops = new ArrayList<>();
                line.getAsJsonArray(direction).forEach(s -> stops.add(new BusStationItem(s.getAsString(), stations.get(s.getAsString()))));
                BusPath best = null;
                for (int i = 0; i < stops.size(); i++) {
                    float ride = 0;
                    for (int k = i + 1; k < stops.size(); k++) {
                        ride += CityData.metres(stops.get(k - 1).getLatLonPoint(), stops.get(k).getLatLonPoint());
                        RouteBusWalkItem toStop = walk(from, stops.get(i).getLatLonPoint());
                        RouteBusWalkItem toEnd = walk(stops.get(k).getLatLonPoint(), to);
                        if (toStop.getDistance() > near || toEnd.getDistance() > near) {
                            continue;
                        }
                        long rideSeconds = (long) (ride * 60 / line.get("metresPerMinute").getAsDouble());
                        RouteBusLineItem bus = new RouteBusLineItem(line.get("lineName").getAsString(), stops.get(i), stops.get(k),
                                new ArrayList<>(stops.subList(i + 1, k)), ride, rideSeconds);
                        BusPath path = new BusPath(toStop.getDuration() + rideSeconds + toEnd.getDuration(), toStop.getDistance() + toEnd.getDistance(),
                                new ArrayList<>(Arrays.asList(new BusStep(toStop, Arrays.asList(bus)), new BusStep(toEnd, new ArrayList<>()))));
                        if (best == null || path.getDuration() < best.getDuration()) {
                            best = path;
                        }
                    }
                }
                if (best != null) {
                    paths.add(best);
                }
            }
        }
        paths.sort(Comparator.comparingLong(BusPath::getDuration));
        return paths;
    }

    private static RouteBusWalkItem walk(LatLonPoint a, LatLonPoint b) {
        float metres = CityData.metres(a, b);
        return new RouteBusWalkItem(metres, (long) (metres / 1.2));
    }
}
