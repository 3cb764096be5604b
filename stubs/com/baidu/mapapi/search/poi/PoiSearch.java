// Stand-in for the Baidu place search, com.baidu.mapapi.search.poi.PoiSearch. Places come from
// Baidu's servers, which can't be reached here, and none can be worked out from the query: every
// search answers RESULT_NOT_FOUND, reported to the listener on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, new ArrayList<>()));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
