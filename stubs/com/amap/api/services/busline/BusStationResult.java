// Stand-in for the AMap (Gaode) bus station search result, com.amap.api.services.busline.BusStationResult.
package com.amap.api.services.busline;

import java.util.List;

public class BusStationResult {
    private final BusStationQuery query;
    private final List<BusStationItem> busStations;

    BusStationResult(BusStationQuery query, List<BusStationItem> busStations) {
        this.query = query;
        this.busStations = busStations;
    }

    public BusStationQuery getQuery() {
        return query;
    }

    /**
     * 1 if any station came back, else 0, not the server's count.
     */
    public int getPageCount() {
        return busStations.isEmpty() ? 0 : 1;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }
}
