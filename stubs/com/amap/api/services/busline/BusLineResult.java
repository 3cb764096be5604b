// Stand-in for the AMap (Gaode) bus line search result, com.amap.api.services.busline.BusLineResult.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {
    private final BusLineQuery query;
    private final List<BusLineItem> busLines;

    BusLineResult(BusLineQuery query, List<BusLineItem> busLines) {
        this.query = query;
        this.busLines = busLines;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    /**
     * 1 if any line came back, else 0, not the server's count.
     */
    public int getPageCount() {
        return busLines.isEmpty() ? 0 : 1;
    }

    public List<BusLineItem> getBusLines() {
        return busLines;
    }
}
