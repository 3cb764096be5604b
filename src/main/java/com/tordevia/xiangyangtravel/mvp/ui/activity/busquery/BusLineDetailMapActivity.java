/*
 * Shows one bus line on the map, with station markers drawn once from the intent's station list
 * and bus markers that are replaced on every refresh. The line number, current station and
 * direction read from the intent drive each refresh through mIRxNext, which asks the presenter for
 * fresh line info. The presenter answers with getOnLineBusesSuccess or refreshError, and both
 * start the timer again, so the loop keeps going until onDestroy cancels it. If the intent already
 * carries line data, its buses are drawn at once; otherwise the first refresh waits for the timer.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路地图：线路站点与在线车辆，每 5 秒刷新车辆位置
 */
public class BusLineDetailMapActivity extends BaseActivity<RefreshBusLineInfoPresenter> implements BusQueryContract.BusLineInfoMapView {
    private MapView mMapView;
    private AMap aMap;
    /**
     * Only bus markers are kept here, so a refresh can remove them without touching the station
     * markers.
     */
    private final List<Marker> mBusMarkers = new ArrayList<>();
    private String mLineNo;
    private String mNowStation;
    private String mDirection;
    /**
     * The tick number is ignored, and each tick reuses the line, station and direction read in
     * initData.
     */
    private final RxTimerUtil.IRxNext mIRxNext = number -> {
        if (mPresenter != null) {
            mPresenter.refreshBusLineInfoById(mLineNo, mNowStation, mDirection);
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_line_detail_map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map_bus_line_detail);
        // MapView must get onCreate with the saved state before getMap; onResume, onPause and
        // onDestroy below pass the rest of the lifecycle on to it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("key_bus_line_name"));
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        mLineNo = getIntent().getStringExtra("key_bus_line_no");
        mNowStation = getIntent().getStringExtra("key_bus_line_now_station");
        mDirection = getIntent().getStringExtra("key_bus_line_direction");
        List<BusLineInfo.AllStationsBean> stations =
                (List<BusLineInfo.AllStationsBean>) getIntent().getSerializableExtra("key_bus_line_all_station");
        if (stations != null) {
            for (BusLineInfo.AllStationsBean station : stations) {
                LatLng latLng = latLng(station.getLatitude(), station.getLongitude());
                // A station with a blank latitude or longitude gets no marker and cannot centre
                // the camera.
                if (latLng == null) {
                    continue;
                }
                aMap.addMarker(new MarkerOptions().position(latLng).title(station.getStationName())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.busquery_linedetails_pic_site_n)));
                // The camera centres at zoom 15 on the station whose name equals the current
                // station. If no name matches, the camera stays where the map opens; if several
                // match, the last one wins.
                if (TextUtils.equals(station.getStationName(), mNowStation)) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }
            }
        }
        BusLineInfo busLineInfo = (BusLineInfo) getIntent().getSerializableExtra("key_bus_line_data");
        if (busLineInfo != null) {
            getOnLineBusesSuccess(busLineInfo.getOnlineBuses());
        } else {
            // With no line data in the intent, no buses are drawn yet and the first refresh comes
            // from the timer.
            RxTimerUtil.timer(BusLineDetailActivity.MILLISECONDS, mIRxNext);
        }
    }

    @Override
    public void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> onlineBuses) {
        // Old bus markers come off the map before new ones are added, so a bus missing from the
        // new list disappears. A null list clears all buses.
        for (Marker marker : mBusMarkers) {
            marker.remove();
        }
        mBusMarkers.clear();
        if (onlineBuses != null) {
            for (BusLineInfo.OnlineBusesBean bus : onlineBuses) {
                LatLng latLng = latLng(bus.getLat(), bus.getLon());
                if (latLng != null) {
                    mBusMarkers.add(aMap.addMarker(new MarkerOptions().position(latLng).title(bus.getBusNo())
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.busquery_station_icon_bus))));
                }
            }
        }
        // Starting the timer after every successful answer is what keeps the refresh loop running.
        RxTimerUtil.timer(BusLineDetailActivity.MILLISECONDS, mIRxNext);
    }

    @Override
    public void refreshError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
        // A failed refresh also starts the timer again, so one error does not end the polling.
        RxTimerUtil.timer(BusLineDetailActivity.MILLISECONDS, mIRxNext);
    }

    /**
     * Returns null when either string is null or empty, and otherwise parses both as decimal
     * degrees; for example "32.0" and "112.1" give LatLng(32.0, 112.1).
     */
    private static LatLng latLng(String latitude, String longitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the refresh loop started in initData before the map view is torn down.
        RxTimerUtil.cancel();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
