/*
 * Draws a bus transfer plan on an AMap map as two markers: the start marker's title holds the
 * step-by-step text that AMapUtils builds from the path and the lines chosen for each step, and
 * the end marker has no title. The text is built from mBusLineList as it stands when addToMap
 * runs, so setBusLineList goes first; removeFromMap removes the markers addToMap stored.
 */
package com.tordevia.xiangyangtravel.app.utils.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.map.AMapUtils;
import com.tordevia.xiangyangtravel.mvp.model.entity.BusStepScheme;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交换乘方案在地图上的图层：起点、终点标注，标注说明为所选线路的步骤
 */
public class BusRouteOverlay {
    private final AMap mAMap;
    private final BusPath mBusPath;
    private final LatLng mStart;
    private final LatLng mEnd;
    /**
     * Markers added by addToMap; calling addToMap twice adds a second pair, and removeFromMap
     * removes and clears all of them.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private List<BusStepScheme> mBusLineList;

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint start, LatLonPoint end) {
        mAMap = aMap;
        mBusPath = busPath;
        mStart = new LatLng(start.getLatitude(), start.getLongitude());
        mEnd = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /**
     * 各步骤选用的线路
     */
    public void setBusLineList(List<BusStepScheme> busLineList) {
        mBusLineList = busLineList;
    }

    public void addToMap() {
        String details = AMapUtils.busTurnByTurnTextSinglePathDetails(mBusPath, mBusLineList);
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart).title(details)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.busquery_linedetails_pic_site_p))));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.busquery_linedetails_pic_site_n))));
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /**
     * 移动地图到起终点之间
     */
    public void zoomToSpan() {
        // Centres on the midpoint of start and end at a fixed zoom of 13, whatever their distance;
        // for example, start (32.0, 112.0) and end (32.1, 112.2) give the centre (32.05, 112.1).
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((mStart.latitude + mEnd.latitude) / 2,
                (mStart.longitude + mEnd.longitude) / 2), 13));
    }
}
