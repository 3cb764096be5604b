// Stand-in for the AMap (Gaode) bus station search result, com.amap.api.services.busline.BusStationResult.
package com.amap.api.services.busline;

import java.util.List;

public class BusStationResult {
    private final List<BusStationItem> busStations;

    BusStationResult(List<BusStationItem> busStations) {
        this.busStations = busStations;
    }

    public int getPageCount() {
        return busStations.isEmpty() ? 0 : 1;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }
}
