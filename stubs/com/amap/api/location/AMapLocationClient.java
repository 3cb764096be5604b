// Stand-in for the AMap (Gaode) location SDK's client, com.amap.api.location.AMapLocationClient.
// There is no device to locate: the position is taken from the Java system properties
// location.lat and location.lng (set by the start command or a test). When they are unset every
// fix is AMap's failure path (a non-zero error code). Fixes reach the listener on the main thread, once or
// every interval as the option asks, while the client is started.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(report, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(fix());
        }
    }

    private static AMapLocation fix() {
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        if (lat == null || lng == null) {
            return new AMapLocation(13, "no position: location.lat/location.lng not set");
        }
        return new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lng));
    }
}
