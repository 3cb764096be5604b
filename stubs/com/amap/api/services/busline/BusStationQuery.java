// Stand-in for the AMap (Gaode) bus station search query, com.amap.api.services.busline.BusStationQuery.
package com.amap.api.services.busline;

public class BusStationQuery {
    private final String query;
    private final String city;

    public BusStationQuery(String query, String city) {
        this.query = query;
        this.city = city;
    }
}
