/*
 * Wraps one shared AMap location client in an enum singleton so the whole app uses a single client
 * and option set. initLocation must run first: it builds the client with continuous,
 * high-accuracy, address-returning updates every 2000 ms. setOnceLocation switches the same option
 * object to single-shot and builds the client itself if it is missing. getLocation installs a
 * listener that copies each good fix into static fields of CommonConstants before handing it on,
 * and turns failures into a short message. destroyLocation releases the client, after which
 * initLocation must run again.
 */
package com.tordevia.xiangyangtravel.app.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;

/**
 * 描述：高德定位工具类
 */
public enum LocationService {

    /**
     * The only constant, so the fields below are process-wide state shared by every caller.
     */
    INSTANCE;


    /**
     * Null until initLocation and again after destroyLocation; every other method checks it before
     * use.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Kept after initLocation so setOnceLocation can change this same option object and reapply
     * it.
     */
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Stops a running client before onDestroy, then nulls the field so the next initLocation
     * builds a fresh client rather than reusing a destroyed one.
     */
    public void destroyLocation() {
        if (mLocationClient != null) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 获取地址
     *
     * @param listener
     */
    public void getLocation(final LocationListener listener) {
        // Without a prior initLocation this returns silently: the listener gets neither result nor
        // fail.
        if (mLocationClient == null) {
            return;
        }
        // A new listener is set on every call and startLocation is then called without the
        // isStarted check that startLocation() below performs.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // With a null listener the early return also skips the CommonConstants update
                // below, though the client keeps running.
                if (listener == null) {
                    return;
                }

                if (null == aMapLocation) {
                    listener.fail("定位失败");
                    Logger.e("定位失败: AMapLocation is null");
                    return;
                }

                // Any non-zero code is a failure. For a detail "abc#def", indexOf gives 3 and fail
                // receives "abc"; when '#' is absent (-1) or first (0), the whole detail is
                // passed.
                if (aMapLocation.getErrorCode() != 0) {
                    // 错误描述中"#"之前的部分作为提示信息
                    int position = aMapLocation.getLocationDetail().indexOf("#");
                    if (position > 0) {
                        listener.fail(aMapLocation.getLocationDetail().substring(0, position));
                    } else {
                        listener.fail(aMapLocation.getLocationDetail());
                    }

                    Logger.e("定位失败" +
                            "\n错误码:" + aMapLocation.getErrorCode() + "\n" +
                            "错误信息:" + aMapLocation.getErrorInfo() + "\n" +
                            "错误描述:" + aMapLocation.getLocationDetail());

                    return;
                }

                // Only successful fixes reach here, so these globals hold the latest good fix; in
                // continuous mode each update overwrites them.
                CommonConstants.LATITUDE = aMapLocation.getLatitude();
                CommonConstants.LONGITUDE = aMapLocation.getLongitude();
                CommonConstants.DEFAULT_ADDRESS = aMapLocation.getAddress();
                CommonConstants.POI_NAME = aMapLocation.getPoiName();

                listener.result(aMapLocation);
            }
        });

        mLocationClient.startLocation();

    }

    /**
     * When a client already exists nothing is changed, so an earlier setOnceLocation stays in
     * effect. Returning this allows chains such as initLocation().getLocation(listener).
     */
    public LocationService initLocation() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(ContextUtils.obtainContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否gps优先
            mLocationOption.setGpsFirst(false);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(5000);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            //设置单次定位是否返回最近的高精度结果
            mLocationOption.setOnceLocationLatest(false);
            //设置定位协议为http
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //不返回手机的方向
            mLocationOption.setSensorEnable(false);
            // 开启wifi扫描
            mLocationOption.setWifiScan(true);
            // 开启缓存定位
            mLocationOption.setLocationCacheEnable(true);
            //设置返回的定位结果语言为默认
            mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            // The protocol setting above is a static call on the option class, not a setting of
            // this option instance.
            mLocationClient.setLocationOption(mLocationOption);
        }
        return this;
    }


    /**
     * If no client exists, it initialises and recurses once; the second call finds the client and
     * ends the recursion. Only destroyLocation followed by initLocation brings continuous mode
     * back, since initLocation leaves an existing client's options alone.
     */
    public LocationService setOnceLocation() {
        if (mLocationClient != null) {
            if (mLocationOption != null) {
                // 设置单次定位
                mLocationOption.setOnceLocation(true);
                mLocationOption.setOnceLocationLatest(true);
                mLocationClient.setLocationOption(mLocationOption);
            }
        } else {
            initLocation();
            setOnceLocation();
        }
        return this;
    }

    /**
     * Resumes updates with whatever listener getLocation last set; does not install one itself.
     */
    public void startLocation() {
        if (mLocationClient != null) {
            if (!mLocationClient.isStarted()) {
                mLocationClient.startLocation();
            }
        }
    }

    /**
     * Keeps the client and its listener, so startLocation can resume without re-initialising.
     */
    public void stopLocation() {
        if (null != mLocationClient) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
        }
    }


    /**
     * result receives a fix only after the CommonConstants fields are updated; fail receives
     * either a fixed text or the part of the detail before '#'.
     */
    public interface LocationListener {
        void result(AMapLocation aMapLocation);

        void fail(String msg);
    }

}
