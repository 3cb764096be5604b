/*
 * Locates the user, marks that spot on the map, and asks the presenter for nearby stations, each
 * drawn with its station name as the marker title. Control flows from initData, which creates the
 * map and starts location, to the location callback, which calls getNearSite, and then to
 * getNearSiteSuccess or getNearSiteFail. Tapping a titled marker opens the station detail for that
 * name. The user's own marker has no title, so the click listener returns false for it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerStationMapNearByComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.StationMapNearByModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.StationMapNearByPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

/**
 * 地图上的附近站点：定位后查询附近站点并标注，点击站点进入站点详情
 */
public class StationMapNearByActivity extends BaseActivity<StationMapNearByPresenter> implements StationMapNearByContract.View {
    private MapView mMapView;
    private AMap aMap;
    private AMapLocationService mLocationService;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStationMapNearByComponent
                .builder()
                .appComponent(appComponent)
                .stationMapNearByModule(new StationMapNearByModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_station_map_near_by;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(R.string.title_station_map_near_by);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        mMapView = findViewById(R.id.map_station_near_by);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // A marker's title is its station name. An untitled marker, such as the user's own
        // position, returns false so the map handles the tap in its default way.
        aMap.setOnMarkerClickListener(marker -> {
            if (TextUtils.isEmpty(marker.getTitle())) {
                return false;
            }
            Intent intent = new Intent(this, StationInfoDetailActivity.class);
            intent.putExtra("key_bus_station_name", marker.getTitle());
            startActivity(intent);
            return true;
        });
        // On success the listener places the user marker and starts the nearby query; on failure
        // it only shows a toast, so no stations appear.
        mLocationService = AMapLocationService.getInstance().setOnceLocationLatest(true)
                .init(this, new AMapLocationService.AMapLocationUtilsListener() {
                    @Override
                    public void onLocationSuccess(double longitude, double latitude, String address) {
                        // The service reports longitude first but LatLng takes latitude first, so
                        // the order is swapped here; for example (112.1, 32.0) becomes
                        // LatLng(32.0, 112.1).
                        LatLng latLng = new LatLng(latitude, longitude);
                        aMap.addMarker(new MarkerOptions().position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)));
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                        if (mPresenter != null) {
                            // The presenter takes latitude first, then longitude.
                            mPresenter.getNearSite(latitude, longitude);
                        }
                    }

                    @Override
                    public void onLocationError(String errorInfo) {
                        ToastUtil.showShort(getString(R.string.location_fail) + errorInfo);
                    }
                });
        mLocationService.startLocation();
    }

    @Override
    public void getNearSiteSuccess(List<NearSiteInfo> body) {
        // A null list means there is nothing to draw, and unlike getNearSiteFail no toast is
        // shown.
        if (body == null) {
            return;
        }
        for (NearSiteInfo site : body) {
            // Coordinates arrive as strings and are parsed to doubles. The title set here is the
            // station name that the marker click listener passes on.
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(site.getLatitude()), Double.parseDouble(site.getLongitude())))
                    .title(site.getStationName())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.busquery_linedetails_pic_site_n)));
        }
    }

    @Override
    public void getNearSiteFail() {
        ToastUtil.showShort(getString(R.string.empty_server_error));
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
        // The location service is stopped before the map view is destroyed.
        mLocationService.destroyLocation();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
