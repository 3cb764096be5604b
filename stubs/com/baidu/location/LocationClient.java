// Stand-in for the Baidu location SDK's client, com.baidu.location.LocationClient. There is no
// device to locate: the position is taken from the Java system properties location.lat and
// location.lng (set by the start command or a test). When they are unset a fix is Baidu's failed
// fix, whose coordinates are Double.MIN_VALUE (4.9E-324). Fixes reach the registered listeners on
// the main thread: after start() once, or every scan span (1000 ms and up) until stop(), and once
// more on each requestLocation().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable scan = this::scan;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(scan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    public void requestLocation() {
        if (started) {
            handler.post(this::report);
        }
    }

    private void scan() {
        if (started) {
            report();
            if (option.scanSpan >= 1000) {
                handler.postDelayed(scan, option.scanSpan);
            }
        }
    }

    private void report() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        location.setLatitude(lat == null || lng == null ? Double.MIN_VALUE : Double.parseDouble(lat));
        location.setLongitude(lat == null || lng == null ? Double.MIN_VALUE : Double.parseDouble(lng));
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
