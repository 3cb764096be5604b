// Stand-in for the AMap (Gaode) bus station search, com.amap.api.services.busline.BusStationSearch.
// Stations come from AMap's servers, which can't be reached here, and none can be worked out from
// the query: every search succeeds (code 1000) with no stations, reported on the main thread.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BusStationSearch {

    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }

    private BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) {
        this.query = query;
    }

    public void setQuery(BusStationQuery query) {
        this.query = query;
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusStationAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBusStationSearched(new BusStationResult(query, new ArrayList<>()), 1000);
            }
        });
    }
}
