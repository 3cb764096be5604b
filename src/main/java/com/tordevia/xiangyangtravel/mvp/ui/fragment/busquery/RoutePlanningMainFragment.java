/*
 * Route-planning screen that reads a start and an end keyword and opens TurnByTurnActivity with
 * them as intent extras. The end is required. When the start is empty, the device location is
 * fetched through AMapLocationService and passed as a PoiItem start instead. The location service
 * is created on the first such search, reused on later ones, and destroyed in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.service.am.AMapLocationService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TurnByTurnActivity;

/**
 * 线路规划页：输入起点(空为我的位置)与终点，查询公交换乘方案
 */
public class RoutePlanningMainFragment extends BaseFragment implements BusQueryContract.RoutePlanningMainView {
    private EditText mEtStart;
    private EditText mEtEnd;
    private AMapLocationService mLocationService;

    public static RoutePlanningMainFragment getInstance() {
        return new RoutePlanningMainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_route_planning_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView is non-null only after the view returned by initView is in place, so initData
        // must run after that.
        mEtStart = getView().findViewById(R.id.et_route_planning_start);
        mEtEnd = getView().findViewById(R.id.et_route_planning_end);
        getView().findViewById(R.id.btn_route_planning_search).setOnClickListener(v -> search());
    }

    private void search() {
        String start = mEtStart.getText().toString().trim();
        String end = mEtEnd.getText().toString().trim();
        // An end that is empty after trimming only shows the end hint as a toast; nothing is
        // opened.
        if (TextUtils.isEmpty(end)) {
            ToastUtil.showShort(getString(R.string.route_planning_end_hint));
            return;
        }
        Intent intent = new Intent(getActivity(), TurnByTurnActivity.class);
        // The intent always carries trip_end_keyword, plus either trip_start_keyword for a typed
        // start or trip_start_Poi for a located start, never both.
        intent.putExtra("trip_end_keyword", end);
        if (!TextUtils.isEmpty(start)) {
            intent.putExtra("trip_start_keyword", start);
            startActivity(intent);
            return;
        }
        //起点为空时以当前位置为起点
        if (mLocationService == null) {
            // The field takes the return value of setOnceLocationLatest(true), and this happens
            // only when the service is first needed.
            mLocationService = AMapLocationService.getInstance().setOnceLocationLatest(true);
        }
        // Each search with an empty start registers a new listener and starts locating. The
        // activity opens only from the success callback, so a failed location opens nothing and
        // shows the location_fail text followed by the error.
        mLocationService.init(getActivity(), new AMapLocationService.AMapLocationUtilsListener() {
            @Override
            public void onLocationSuccess(double longitude, double latitude, String address) {
                // LatLonPoint takes latitude first, while the callback supplies longitude first.
                // The PoiItem's title is the my_location string and its snippet is the address.
                intent.putExtra("trip_start_Poi", new PoiItem("my_location", new LatLonPoint(latitude, longitude),
                        getString(R.string.my_location), address));
                startActivity(intent);
            }

            @Override
            public void onLocationError(String errorInfo) {
                ToastUtil.showShort(getString(R.string.location_fail) + errorInfo);
            }
        }).startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed only if a location search ever created it.
        if (mLocationService != null) {
            mLocationService.destroyLocation();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are shown as short toasts.
        ToastUtil.showShort(message);
    }
}
