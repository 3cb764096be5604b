// Stand-in for the AMap (Gaode) bus line search query, com.amap.api.services.busline.BusLineQuery.
package com.amap.api.services.busline;

/**
 * Only the type reads back; the SDK also returns text, city, paging.
 */
public class BusLineQuery {

    public enum SearchType {
        BY_LINE_NAME
    }

    private final String query;
    private final SearchType category;
    private final String city;
    private int pageSize = 20;
    private int pageNumber;

    public BusLineQuery(String query, SearchType category, String city) {
        this.query = query;
        this.category = category;
        this.city = city;
    }

    public SearchType getCategory() {
        return category;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
