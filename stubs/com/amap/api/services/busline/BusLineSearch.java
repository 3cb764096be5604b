// Stand-in for the AMap (Gaode) bus line search, com.amap.api.services.busline.BusLineSearch. Bus
// lines come from AMap's servers, which can't be reached here, and none can be worked out from the
// query: every search succeeds (code 1000) with no lines, reported on the main thread.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BusLineSearch {

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusLineAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBusLineSearched(new BusLineResult(query, new ArrayList<>()), 1000);
            }
        });
    }
}
