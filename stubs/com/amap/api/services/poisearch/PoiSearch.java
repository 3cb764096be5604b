// Stand-in for the AMap (Gaode) place search, com.amap.api.services.poisearch.PoiSearch. Places
// come from AMap's servers, which can't be reached here: the places are the city's stations (the
// data file, CityData), and a search answers (code 1000) those whose name holds the keyword, with
// their positions, reported to the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Map;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private boolean cityLimit;
        private int pageNum;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean queryEquals(Query other) {
            return other != null && String.valueOf(keyword).equals(String.valueOf(other.keyword))
                    && String.valueOf(type).equals(String.valueOf(other.type))
                    && String.valueOf(city).equals(String.valueOf(other.city))
                    && cityLimit == other.cityLimit && pageNum == other.pageNum && pageSize == other.pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Bound, type, city, city limit and paging are ignored: every match comes back on one page,
     * whereas the SDK keeps to the bound's radius and pages results. An empty or null keyword
     * finds nothing.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItem> places = new ArrayList<>();
            for (Map.Entry<String, LatLonPoint> s : CityData.stations(CityData.read()).entrySet()) {
                if (!TextUtils.isEmpty(query.keyword) && s.getKey().contains(query.keyword)) {
                    // Id, title and snippet all hold the name; in the SDK the snippet is the
                    // address.
                    places.add(new PoiItem(s.getKey(), s.getValue(), s.getKey(), s.getKey()));
                }
            }
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(query, places), 1000);
            }
        });
    }
}
