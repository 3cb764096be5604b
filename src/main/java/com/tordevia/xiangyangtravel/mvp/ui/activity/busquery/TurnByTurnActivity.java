/*
 * Finds bus routes between a start and an end and lists them. Each end comes either as a PoiItem
 * extra or from a keyword the presenter looks up. searchRoute runs after initData and after each
 * POI result, and it sends the route query only on the call that finds both ends known. Tapping a
 * route opens TurnByTurnMapActivity with the whole result and the chosen index. A failed lookup or
 * route search shows a message in the empty view.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerTurnByTurnComponent;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.TurnByTurnContract;
import com.tordevia.xiangyangtravel.mvp.model.TurnByTurnModule;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.TurnByTurnPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.OnItemClickListener;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.TurnByTurnAdapter;

import java.util.List;

/**
 * 公交换乘方案列表。起终点以 PoiItem(trip_start_Poi/trip_end_Poi)传入，或以关键字
 * (trip_start_keyword/trip_end_keyword)传入后先查出地点；点击方案进入地图逐向页
 */
@Route(path = "/Tft/TurnByTurn")
public class TurnByTurnActivity extends BaseActivity<TurnByTurnPresenter> implements TurnByTurnContract.View {
    /**
     * Both stay null until an extra or a POI search result fills them.
     */
    private PoiItem mStartPoi;
    private PoiItem mEndPoi;
    private TextView mTvStartEnd;
    private TextView mTvEmpty;
    private RecyclerView mRecyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTurnByTurnComponent
                .builder()
                .appComponent(appComponent)
                .turnByTurnModule(new TurnByTurnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_turn_by_turn;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText(R.string.title_route_plan);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        mTvStartEnd = findViewById(R.id.tv_turn_by_turn_start_end);
        mTvEmpty = findViewById(R.id.tv_turn_by_turn_empty);
        mRecyclerView = findViewById(R.id.rv_turn_by_turn);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStartPoi = getIntent().getParcelableExtra("trip_start_Poi");
        mEndPoi = getIntent().getParcelableExtra("trip_end_Poi");
        // Without a presenter neither search can run, so the screen stays empty.
        if (mPresenter == null) {
            return;
        }
        if (mStartPoi == null) {
            // The false/true flag tells poiSearchSuccess which end the result belongs to.
            mPresenter.poiSearch(getIntent().getStringExtra("trip_start_keyword"), false);
        }
        if (mEndPoi == null) {
            mPresenter.poiSearch(getIntent().getStringExtra("trip_end_keyword"), true);
        }
        // This covers the case where both ends came as PoiItems. If either is still being looked
        // up, the call does nothing, and the POI callback repeats it later.
        searchRoute();
    }

    private void searchRoute() {
        // For example, with the start given as a PoiItem and the end as a keyword, the call from
        // initData does nothing. Then poiSearchSuccess(list, true) sets the end, and the next call
        // sends the query.
        if (mStartPoi != null && mEndPoi != null) {
            mTvStartEnd.setText(getString(R.string.travel_plan_route, mStartPoi.getTitle(), mEndPoi.getTitle()));
            mPresenter.searchRoute(mStartPoi, mEndPoi);
        }
    }

    @Override
    public void poiSearchSuccess(List<PoiItem> poiItemList, boolean isEnd) {
        if (isEnd) {
            // The first match is taken as the point for that end.
            mEndPoi = poiItemList.get(0);
        } else {
            mStartPoi = poiItemList.get(0);
        }
        searchRoute();
    }

    @Override
    public void poiSearchFail(String errorMsg) {
        showEmpty(errorMsg);
    }

    @Override
    public void searchRouteSuccess(BusRouteResult result) {
        mTvEmpty.setVisibility(View.GONE);
        // A new adapter is built on each success, replacing any earlier list.
        TurnByTurnAdapter adapter = new TurnByTurnAdapter(this, result.getPaths());
        adapter.setOnItemClickListener((OnItemClickListener<BusPath>) (position, busPath, view) -> {
            Intent intent = new Intent(this, TurnByTurnMapActivity.class);
            // The whole result goes along with the index, and the map screen uses the index to
            // pick the chosen path.
            intent.putExtra("bus_result", result);
            intent.putExtra("bus_line_postion", position);
            intent.putExtra("bus_line_postion_start_name", mStartPoi.getTitle());
            intent.putExtra("bus_line_postion_end_name", mEndPoi.getTitle());
            startActivity(intent);
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void searchRouteFail(String errorMsg) {
        showEmpty(errorMsg);
    }

    @Override
    public void netWorkFail() {
        showEmpty(getString(R.string.please_check_network));
    }

    @Override
    public void onNetCarAssessSuccess(NetCarAssess data, RequestNetCarAssess carType) {
    }

    private void showEmpty(String message) {
        // The message appears in the empty view, and any list shown earlier keeps its adapter.
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }
}
