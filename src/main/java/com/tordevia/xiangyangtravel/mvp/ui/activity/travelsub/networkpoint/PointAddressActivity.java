/*
 * Shows one service point's details and an AMap map marking every point in
 * CommonConstants.NetworPointList, with the received point highlighted. initData reads the point
 * from the intent, fills the text views, sets up the map once, centers the map on the point and
 * adds the markers. Tapping a marker finds the list entry with exactly equal coordinates, makes it
 * the current pointInfo, refreshes the text, gives that marker the selected icon and reverts the
 * previous one. The current pointInfo also drives the dial and route buttons, and the MapView
 * receives the activity's lifecycle calls.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import static com.amap.api.maps.model.BitmapDescriptorFactory.fromView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class PointAddressActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_point_name)
    TextView tvPointName;
    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_business_content)
    TextView tvBusinessContent;
    @BindView(R.id.map_network_point)
    MapView mapNetworkPoint;

    private AMapLocationService mAMapLocationService;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The marker currently drawn with the selected icon; resetMarker reverts it when another
     * marker is tapped.
     */
    private Marker lastMarker;

    /**
     * The point whose details are shown; it changes on marker taps and also when an info window is
     * built.
     */
    private NetworkPointInfo pointInfo;

    /**
     * Coordinates are parsed with Double.valueOf, so a non-numeric string throws
     * NumberFormatException. A marker gets the selected icon only when both coordinate strings
     * equal the current point's strings exactly, so "30.1" and "30.10" do not match. If several
     * entries match, lastMarker holds the last one added.
     */
    private void addMarker() {
        for (NetworkPointInfo pointInfo : CommonConstants.NetworPointList) {
            MarkerOptions markerOptions = new MarkerOptions();
            String latitude = pointInfo.getPointLatitude();
            String longitude = pointInfo.getPointLongitude();
            markerOptions.position(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)));
            markerOptions.draggable(false);
            markerOptions.title(pointInfo.getPointName());
            if (latitude.equals(this.pointInfo.getPointLatitude()) && longitude.equals(this.pointInfo.getPointLongitude())) {
                markerOptions.icon(fromView(getSelectView(this.pointInfo.getPointName())));
                lastMarker = aMap.addMarker(markerOptions);
            } else {
                markerOptions.icon(fromView(getUnselectView(pointInfo.getPointName())));
                aMap.addMarker(markerOptions);
            }

        }

    }

    /**
     * The old icon's bitmap is recycled before the new one is set. The label comes from pointInfo,
     * so the caller must update pointInfo first. The same marker is returned.
     */
    private Marker changeMarkerImg(Marker originMarker) {
        originMarker.getOptions().getIcon().recycle();
        originMarker.setIcon(fromView(getSelectView(pointInfo.getPointName())));
        return originMarker;
    }

    private View getSelectView(String label) {
        View view = getLayoutInflater().inflate(R.layout.view_marker, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_view_marker);
        textView.setText(label);
        return view;
    }

    /**
     * Differs from getSelectView only in the inflated layout.
     */
    private View getUnselectView(String label) {
        View view;
        view = getLayoutInflater().inflate(R.layout.view_grey_marker, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_view_marker);
        textView.setText(label);
        return view;
    }

    private void initMapView() {
        // The null check means the adapters, the click listener and the location style are set up
        // only once.
        if (aMap == null) {
            aMap = mapNetworkPoint.getMap();
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null here makes AMap wrap getInfoContents in its default window
                    // frame.
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    LatLng latLng = marker.getPosition();
                    // There is no break, so the last matching entry becomes pointInfo; building an
                    // info window therefore also changes the current point.
                    for (NetworkPointInfo pointInfo : CommonConstants.NetworPointList) {
                        if (latLng.latitude == Double.valueOf(pointInfo.getPointLatitude()) && latLng.longitude == Double.valueOf(pointInfo.getPointLongitude())) {
                            PointAddressActivity.this.pointInfo = pointInfo;
                        }
                    }
                    View infoContent = LayoutInflater.from(PointAddressActivity.this).inflate(R.layout.custom_info_window, null);
                    TextView lineNumber = (TextView) infoContent.findViewById(R.id.tv_info_window_line_no);
                    if (!TextUtils.isEmpty(marker.getTitle())) {
                        lineNumber.setText(marker.getTitle());
                    }
                    infoContent.setBackgroundColor(ContextCompat.getColor(PointAddressActivity.this, R.color.transparent));
                    return infoContent;
                }
            });
            // Returns true for a marker without a title, which consumes the tap. Otherwise it
            // returns false so the map applies its default handling.
            aMap.setOnMarkerClickListener(marker -> {
                LatLng latLng = marker.getPosition();
                for (NetworkPointInfo pointInfo : CommonConstants.NetworPointList) {
                    if (latLng.latitude == Double.valueOf(pointInfo.getPointLatitude()) && latLng.longitude == Double.valueOf(pointInfo.getPointLongitude())) {
                        PointAddressActivity.this.pointInfo = pointInfo;
                    }

                }
                // If no entry matches, pointInfo keeps the previous point, and both the text and
                // the new icon label show that point.
                initPointView();
                Marker tempMarker = changeMarkerImg(marker);
                // The tapped marker's id is passed so that tapping the selected marker again does
                // not revert it.
                resetMarker(tempMarker.getId());
                lastMarker = tempMarker;
                if (TextUtils.isEmpty(marker.getTitle())) {
                    return true;
                }
                return false;
            });

            setUpLocationStyle();
        }
    }

    private void initPointView() {
        tvPointName.setText(pointInfo.getPointName());
        tvBusinessPhone.setText(pointInfo.getPointMsisdn());
        tvBusinessAddress.setText(pointInfo.getPointAddress());
        tvBusinessContent.setText(pointInfo.getPointBusinesssCode());
        tvBusinessHours.setText(pointInfo.getPointTimeTable());
    }

    /**
     * The map is centered and then zoomed to level 14 as two separate camera moves.
     */
    private void moveMapToDefault(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    /**
     * The reverted icon is labelled with the marker's own title.
     */
    private void resetMarker(String id) {
        if (lastMarker != null && !TextUtils.equals(id, lastMarker.getId())) {
            lastMarker.setIcon(fromView(getUnselectView(lastMarker.getTitle())));
        }
    }

    /**
     * 设置自定义定位蓝点
     * <p>
     * 具体参考api文档
     */
    private void setUpLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // The location is refreshed every 3000 ms.
        myLocationStyle.interval(3000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.navi_map_gps_locked));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(CommonConstants.MapViewConfig.STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(CommonConstants.MapViewConfig.FILL_COLOR);
        myLocationStyle.myLocationType(5);

        // My-location is enabled before the style is applied, so the blue dot uses the settings
        // above.
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView.onCreate must run before initMapView calls getMap, and savedInstanceState is
        // passed so the map can restore its state.
        mapNetworkPoint.onCreate(savedInstanceState);
        title.setText(getString(R.string.title_network_point_detail));
        // The point is read under the same key that NetworkPointActivity.onItemChildClick writes;
        // this extra must be present.
        pointInfo = (NetworkPointInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        initPointView();
        initMapView();

        // The camera is centered before the markers are added, using the same string-to-double
        // parsing as addMarker.
        moveMapToDefault(new LatLng(Double.valueOf(pointInfo.getPointLatitude()), Double.valueOf(pointInfo.getPointLongitude())));
        addMarker();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_point_address;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the bound view may already be null when the activity is destroyed.
        if (mapNetworkPoint != null) {
            mapNetworkPoint.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapNetworkPoint.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapNetworkPoint.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapNetworkPoint.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tv_title_back, R.id.iv_phone_call, R.id.btn_point_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.iv_phone_call:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pointInfo.getPointMsisdn()));
                startActivity(dialIntent);
                break;
            case R.id.btn_point_route:
                try {
                    // The route starts at the stored location with fixed labels and ends at the
                    // current point. Any exception from parsing or navigation is printed and the
                    // click is otherwise ignored.
                    LatLonPoint origin = new LatLonPoint(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);
                    PoiItem startPoi = new PoiItem("id", origin, getResources().getString(R.string.my_location), CommonConstants.DEFAULT_ADDRESS);
                    ARouter.getInstance().build("/Tft/TurnByTurn")
                            .withParcelable("trip_start_Poi", startPoi)
                            .withParcelable("trip_end_Poi", new PoiItem("poi", new LatLonPoint(Double.valueOf(pointInfo.getPointLatitude()), Double.valueOf(pointInfo.getPointLongitude())), pointInfo.getPointName(), pointInfo.getPointName()))
                            .withBoolean("is_show_turn", true)
                            .navigation();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
