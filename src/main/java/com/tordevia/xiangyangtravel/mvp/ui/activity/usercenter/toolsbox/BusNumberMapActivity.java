/*
 * Shows one bus run's details and its position on an AMap map, and offers navigation from the
 * user's current location to that position. initData reads a BusNumberInfo from the intent, fills
 * the text fields, sets up the map with a location layer and a bus marker, then centers the camera
 * on the bus. The arrive row gets a one-shot location fix through AMapLocationService and hands
 * both points to NavigationDialog. The activity's own lifecycle callbacks are forwarded to the
 * MapView, and onDestroy stops RxTimerUtil's timer and the location service.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.NavigationDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 班次, 显示该班次运营情况
 */
public class BusNumberMapActivity extends BaseActivity<RefreshBusLineInfoPresenter> implements BusQueryContract.BusLineInfoMapView {

    @BindView(R.id.tv_title_back)//返回键
            TextView tvTitleBack;

    @BindView(R.id.title)//标题
            TextView title;

    @BindView(R.id.tv_title_more)//更多
            TextView tvTitleMore;

    @BindView(R.id.iv_title_more)//更多
            ImageView ivTitleMore;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_number_code)//班次编码
            TextView tvNumberCode;

    @BindView(R.id.tv_number_time)//运营时间
            TextView tvNumberTime;

    @BindView(R.id.tv_number_status)//运营状态
            TextView tvNumberStatus;

    @BindView(R.id.tv_number_line)//所属线路
            TextView tvNumberLine;

    @BindView(R.id.tv_number_callpolice)//报警状态
            TextView tvNumberCallPolice;

    /**
     * Progress dialog for the navigation location fix. toArrive replaces it with a new instance on
     * each tap, so hideLoading and the callbacks dismiss only the latest one.
     */
    private CommonProgressDialog mCommonProgressDialog;

    private AMap aMap;
    private AMapLocationService mAMapLocationService;
    private MyLocationStyle myLocationStyle;
    /**
     * Bus coordinates parsed from the intent extra. They are set in initData before initMapView
     * because both the marker and the initial camera position read them.
     */
    public LatLng LAT_LNG;
    BusNumberInfo numberInfo;
    private MapView mapView;
    private List<Marker> mMarkers;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_number_map;
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null)
            mCommonProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        //不使用
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBusQueryComponent.builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map_bus_number);
        mMarkers = new ArrayList<>();
        // The MapView must receive onCreate before initMapView calls getMap, and the saved state
        // is passed on so the map can restore itself.
        mapView.onCreate(savedInstanceState);
        // Precondition: the caller puts a BusNumberInfo under this key. A missing extra, or a null
        // or non-numeric latitude or longitude, makes the parsing below throw, and the screen
        // fails to open.
        numberInfo = (BusNumberInfo) getIntent().getSerializableExtra(
                "INTENT_SERIALIZABLE_ONE");

        String latitude = numberInfo.getLatitude();
        String longitude = numberInfo.getLongitude();
        LAT_LNG = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

        // Order matters: initMapView creates aMap and places the marker at LAT_LNG, and
        // moveMapToDefault then needs that aMap.
        initView();
        initMapView();
        moveMapToDefault(LAT_LNG);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view gets no lifecycle calls by itself, so this method, onResume and onPause
        // forward them to keep it in step with the activity.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    private void initView() {
        title.setText(getString(R.string.title_bus_number));
        tvTitleMore.setVisibility(View.GONE);
        tvNumberCode.setText(numberInfo.getBusid());
        tvNumberTime.setText(numberInfo.getDatetime());
        tvNumberStatus.setText(numberInfo.getOperation());
        tvNumberLine.setText(numberInfo.getLineName());
        tvNumberCallPolice.setText(numberInfo.getCallPolice());
    }

    private void initMapView() {
        // The guard sets up the listeners, location style and marker only once, even if this runs
        // again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setInfoWindowAdapter(infoWindowAdapter);
            // Returning true consumes the click, so a marker without a title gets no info window.
            // Returning false lets the map run its default handling, which shows the window built
            // by infoWindowAdapter.
            aMap.setOnMarkerClickListener(marker -> {

                if (TextUtils.isEmpty(marker.getTitle()))
                    return true;
                return false;
            });
            aMap.setOnMapClickListener(latLng -> {

            });
            setUpLocationStyle();
        }
    }

    private void moveMapToDefault(LatLng latLng) {
        // Two separate camera moves: the first centers on the point and keeps the current zoom,
        // the second sets zoom level 14 around that center.
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
        aMap.moveCamera(cameraUpdate);
        cameraUpdate = CameraUpdateFactory.zoomTo(14);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Returning null from getInfoWindow makes the map use its default frame with getInfoContents
     * as the body. The inflated view is cached once and reused for every marker.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        View infoWindow;

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(BusNumberMapActivity.this).
                        inflate(R.layout.custom_info_window, null);
            }
            TextView tvInfo = infoWindow.findViewById(R.id.tv_info_window_line_no);
            if (!TextUtils.isEmpty(marker.getTitle())) {
                tvInfo.setText(marker.getTitle());
            }
            infoWindow.setBackgroundColor(ContextCompat.getColor(
                    BusNumberMapActivity.this,
                    R.color.transparent));
            return infoWindow;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // RxTimerUtil is cancelled through a static call, so this stops whatever timer it
        // currently holds, not only one started by this screen.
        RxTimerUtil.cancel();
        if (mAMapLocationService != null) {
            mAMapLocationService.destroyLocation();
        }
    }

    @OnClick({R.id.tv_title_back,
            R.id.ll_number_arrive
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_number_arrive:
                // A tap that ButtonRepeatUtils reports as a fast double click is dropped, so only
                // one location request and one dialog start.
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.ll_number_arrive))
                    return;
                toArrive();
                break;
            default:
                break;
        }
    }

    private void toArrive() {
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
        if (mAMapLocationService == null) {
            mAMapLocationService = AMapLocationService.getInstance();
        }
        // Requests a single fix and prefers the latest result. startLocation comes after init so
        // the listener is registered first.
        mAMapLocationService.setOnceLocationLatest(true)
                .init(this,
                        new AMapLocationService.AMapLocationUtilsListener() {

                            @Override
                            public void onLocationSuccess(double longitude,
                                                          double latitude, String address) {
                                mCommonProgressDialog.dismiss();
                                // The fix is also stored in the app-wide CommonConstants fields,
                                // where other code can read the last position.
                                CommonConstants.LONGITUDE = longitude;
                                CommonConstants.LATITUDE = latitude;
                                LatLng nowLatLng = new LatLng(latitude, longitude);
                                LatLng stopLatLng = new LatLng(Double.parseDouble(numberInfo.getLatitude()), Double.parseDouble(numberInfo.getLongitude()));
                                NavigationDialog navigationDialog = new NavigationDialog(BusNumberMapActivity.this, getSupportFragmentManager());
                                // Navigation runs from the current fix to the bus position. A
                                // false return means no navigation app took the route, so the user
                                // is told.
                                if (!navigationDialog.routeplanToNavi("我的位置", "", nowLatLng, stopLatLng, 0)) {
                                    DialogUtils.showAlertDialog(BusNumberMapActivity.this, "没有可导航的软件");
                                }
                            }

                            @Override
                            public void onLocationError(String error) {
                                mCommonProgressDialog.dismiss();
                                DialogUtils.showAlertDialog(BusNumberMapActivity.this, error);
                            }
                        }).startLocation();
    }

    private void setUpLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // The location layer refreshes every 3000 ms.
        myLocationStyle.interval(3000L);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked));
        myLocationStyle.strokeColor(CommonConstants.MapViewConfig.STROKE_COLOR);
        myLocationStyle.strokeWidth(5.0F);
        myLocationStyle.radiusFillColor(CommonConstants.MapViewConfig.FILL_COLOR);
        myLocationStyle.myLocationType(5);
        //连续定位、且显示定位结果
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);

        //desMarker
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(LAT_LNG);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.
                fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.busquery_station_icon_bus)));
        markerOption.setFlat(false);//不平贴地图
        Marker desMarker = aMap.addMarker(markerOption);
        mMarkers.add(desMarker);
    }

    @Override
    public void refreshError(String message) {
        // An error from the presenter stops the timer before the message is shown, so no further
        // periodic request fires.
        RxTimerUtil.cancel();
        XYUtils.showErrorMessage(this, message);
    }

    @Override
    public void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> onlineBuses) {

    }
}
