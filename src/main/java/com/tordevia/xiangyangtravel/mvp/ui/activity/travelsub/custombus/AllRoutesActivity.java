/*
 * Shows every custom-bus route in an embedded RoutesRecruitFragment. initData places the fragment,
 * then asks the injected presenter for the list. The presenter answers through onRouteListSuccess
 * or onRouteListFailure, which hand the data or the error to the fragment. A bus event tagged
 * updateRouteReservation repeats the same query, so the list is reloaded after a reservation is
 * made elsewhere.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerCustomListComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.CustomListModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.RoutesRecruitFragment;

import org.simple.eventbus.Subscriber;

/**
 * 全部线路：RoutesRecruitFragment 列出线路，刷新和加载更多都回到 getAllRouteList。
 */
public class AllRoutesActivity extends BaseActivity<RouteListPresenter> implements RouteListContract.View {
    RoutesRecruitFragment mRecruitFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomListComponent
                .builder()
                .appComponent(appComponent)
                .customListModule(new CustomListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_routes;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("全部线路");
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        mRecruitFragment = new RoutesRecruitFragment();
        // commitNow attaches the fragment synchronously, so it exists before the first query is
        // sent and before any reply calls setListData or onFailure on it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_all_routes, mRecruitFragment).commitNow();
        getAllRouteList();
    }

    /**
     * 查询全部线路
     */
    public void getAllRouteList() {
        // If injection left mPresenter null, the query is skipped silently and the list keeps
        // whatever it already showed.
        if (mPresenter != null) {
            mPresenter.selectAllRouteList();
        }
    }

    /**
     * 预约后刷新列表
     */
    @Subscriber(tag = "updateRouteReservation")
    private void refreshRouteList(String msg) {
        // The message body is ignored; only the tag triggers the reload.
        getAllRouteList();
    }

    @Override
    public void onRouteListSuccess(CustomRouteInfo info) {
        // Only the recommended-routes part of the response is handed to the fragment; the rest of
        // CustomRouteInfo is not used here.
        mRecruitFragment.setListData(info.getRecommendedRoutesResp());
    }

    @Override
    public void onRouteListFailure(String message) {
        // Both the fragment and the user are told of the failure: the fragment through onFailure,
        // the user through the toasted server message.
        mRecruitFragment.onFailure();
        ToastUtil.showShort(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
    }
}
