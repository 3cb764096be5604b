/*
 * Finds bus stations near the user. Once the network, location-switch and permission checks pass,
 * it starts a location request, and the first successful fix sends latitude and longitude to the
 * presenter's nearby-station query. Results the presenter returns through sendPoiItems are posted
 * on the event bus, and go2StationDetail opens a station's detail page. Unlike the saved-lines
 * page, the check runs right away in initData rather than waiting for visibility. The location
 * service is built once on the first grant, reused for later requests and destroyed in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.NetworkUtils;
import com.tordevia.xiangyangtravel.app.utils.app.CommonUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.NearByStationMainPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NearByStationMainFragment extends BaseFragment<NearByStationMainPresenter> implements BusQueryContract.NearByStationMainView {

    /**
     * Request code for the location-settings screen, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_FOR_GPS = 111;
    @BindView(R.id.swipeLayout_near_by_station_main)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_near_by_station_main)
    RecyclerView mRVNearByStation;
    private RxPermissions mRxPermissions;
    /**
     * Built lazily on the first granted permission and reused, so the listener is passed to init
     * only once.
     */
    private AMapLocationService mLocationUtils;

    public static NearByStationMainFragment getInstance() {
        return new NearByStationMainFragment();
    }

    @Override
    public void go2StationDetail(String stationNm) {
        // The station name travels as the "key_bus_station_name" extra, and the detail page must
        // read it under the same key.
        Intent intent = new Intent(getActivity(), StationInfoDetailActivity.class);
        intent.putExtra("key_bus_station_name", stationNm);
        ActivityUtils.startActivity(intent);

    }

    @Override
    @SuppressLint("CheckResult")
    public void initData(@Nullable Bundle savedInstanceState) {
        // mRxPermissions is created before requestLocationPermission runs, since that method uses
        // it after its earlier checks pass.
        if (mPresenter != null)
            mPresenter.initRecyclerView(mSwipeRefreshLayout, mRVNearByStation);
        mRxPermissions = new RxPermissions(this);
        requestLocationPermission();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_near_by_station_main, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED; returning from the settings screen with it reruns every
        // check, so the dialog shows again if location is still off.
        if (resultCode == 0 && requestCode == REQUEST_CODE_FOR_GPS) {//从gps打开页面回来后，检测gps是否打开
            requestLocationPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service exists only if permission was granted at least once; null means no location
        // request was ever made.
        if (mLocationUtils != null)
            mLocationUtils.destroyLocation();
    }

    /**
     * 申请位置权限
     */
    @SuppressLint("CheckResult")
    public void requestLocationPermission() {
        // Without a network the presenter is told of the error and no later step runs.
        if (!NetworkUtils.isNetWorkAvailable(getContext())) {
            mPresenter.onRefreshNetWorkError();
            return;
        }
        // With location off, the dialog is shown and the spinner is stopped; the settings screen
        // opens only when the listener reports confirmed true, and the dialog is dismissed in both
        // cases.
        if (!CommonUtils.isOPen(getContext())) {
            DialogUtils.showTwoDialog(getContext(), getString(R.string.gsp_switch_open),
                    getString(R.string.ensure), getString(R.string.cancle),
                    new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirmed) {
                            if (confirmed) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, REQUEST_CODE_FOR_GPS);
                            }
                            dialog.dismiss();
                        }
                    });
            mPresenter.setRecyclerViewRefresh(false);
            return;
        }
        mRxPermissions
                .request(CommonConstants.REQUEST_PERMISSIONS_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // An emission that arrives after the presenter is gone is ignored.
                        if (mPresenter == null)
                            return;
                        if (granted) {
                            //开始定位
                            if (mLocationUtils == null) {
                                mLocationUtils = AMapLocationService.getInstance()
                                        .setOnceLocationLatest(true)
                                        .init(getActivity(), listener);
                            }
                            mLocationUtils.startLocation();
                        } else {
                            // On denial the spinner stops and a dialog is shown whose right button
                            // opens the app's system details page; the left button does nothing.
                            mPresenter.setRecyclerViewRefresh(false);
                            RegisteredDialog.getRegisterDialog(getActivity(), getString(R.string.please_allow_location_permission), "取消", "确定", new RegisteredDialog.OnDialogLinster() {
                                @Override
                                public void leftButton() {
                                }

                                @Override
                                public void rightButton() {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Created along with the fragment, so it exists before any location request; its callbacks
     * rely on mPresenter and mLocationUtils already being set when a result arrives.
     */
    private AMapLocationService.AMapLocationUtilsListener listener = new AMapLocationService.AMapLocationUtilsListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {

        }

        @Override
        public void onLocationError(String errorInfo) {
            // The error text is appended to the failure toast, and the spinner is stopped so the
            // list does not stay in refresh.
            ToastUtil.showShort("定位失败" + errorInfo);
            mPresenter.setRecyclerViewRefresh(false);
        }

        @Override
        public void onLocationSuccess(double lon, double lat, String address) {
            Logger.d("====>>定位结果：" + lon + "---" + lat);
            // Latitude comes first, then longitude, each turned into a String by concatenation:
            // lon 112.1 and lat 32.0 give queryNearByStations("32.0", "112.1"). stopLocation then
            // ends updates, so each request leads to one query.
            mPresenter.queryNearByStations("" + lat, "" + lon);
            mLocationUtils.stopLocation();
        }
    };


    @Override
    public void sendPoiItems(List<NearSiteInfo> data) {
        // The station list travels as the message's obj, what stays 0, and the message is posted
        // with tag "1", so only subscribers on that tag receive it.
        Message msg = new Message();
        msg.obj = data;
        EventBus.getDefault().post(msg, "1");
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its view, and inject fills mPresenter.
        DaggerBusQueryComponent
                .builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message argument is not displayed; every call shows the same fixed network-error
        // text.
        DialogUtils.showAlertDialog(getContext(), "网络似乎出了点问题，请重试");
    }
}
