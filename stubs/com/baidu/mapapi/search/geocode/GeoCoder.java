// Stand-in for the Baidu geocoder, com.baidu.mapapi.search.geocode.GeoCoder. Addresses come from
// Baidu's servers, which can't be reached here: a reverse geocoding finds no address
// (RESULT_NOT_FOUND, with an empty address), reported to the listener on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND,
                        new ReverseGeoCodeResult.AddressComponent()));
            }
        });
        return true;
    }
}
