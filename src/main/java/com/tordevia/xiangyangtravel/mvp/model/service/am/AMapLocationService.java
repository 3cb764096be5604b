/*
 * Wraps an AMap location client behind a small listener interface. A caller gets a new instance,
 * may set once-only mode, calls init with a context and a listener, and then calls startLocation.
 * Each result arrives in onLocationChanged, which forwards the raw location and then reports
 * either success with coordinates and address or an error text. destroyLocation releases the
 * client and drops the listener, and any callback after that is ignored.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.am;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Description: 高德定位模块，每次返回新的实例，结果回调经度在前、纬度在后
 */
public class AMapLocationService implements AMapLocationListener {
    private AMapLocationClient mLocationClient;
    /**
     * The option object is created together with the instance, so setOnceLocationLatest can change
     * it before init hands it to the client.
     */
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    private AMapLocationUtilsListener mListener;

    private AMapLocationService() {
    }

    public static AMapLocationService getInstance() {
        // Nothing is cached here: two calls give two independent clients, and each needs its own
        // destroyLocation.
        return new AMapLocationService();
    }

    /**
     * 设置单次定位并返回最近的高精度结果
     */
    public AMapLocationService setOnceLocationLatest(boolean onceLocationLatest) {
        mLocationOption.setOnceLocation(onceLocationLatest);
        mLocationOption.setOnceLocationLatest(onceLocationLatest);
        return this;
    }

    public AMapLocationService init(Context context, AMapLocationUtilsListener listener) {
        mListener = listener;
        // A second init reuses the existing client, replacing only the listener and applying the
        // options again. After destroyLocation, init creates a new client.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        return this;
    }

    public void startLocation() {
        // Before init, or after destroyLocation, the client is null and this call does nothing.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void destroyLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener == null) {
            return;
        }
        mListener.onLocationChanged(aMapLocation);
        // Error code 0 counts as success. Any other code, or a null location, goes to
        // onLocationError, with an empty string passed when the location is null.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mListener.onLocationSuccess(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAddress());
        } else {
            mListener.onLocationError(aMapLocation == null ? "" : aMapLocation.getErrorInfo());
        }
    }

    /**
     * 定位结果回调
     */
    public interface AMapLocationUtilsListener {
        //定位成功：经度，纬度，地址
        void onLocationSuccess(double longitude, double latitude, String address);

        void onLocationError(String errorInfo);

        default void onLocationChanged(AMapLocation aMapLocation) {
        }
    }
}
