/*
 * Shows arrival information for the section buses of one bus line. The line name, line id, station
 * id and direction come from the launching Intent. The list and pull-to-refresh are set up, and
 * the presenter's refresh is called with the same three ids at start and on every pull. The
 * presenter replies through refreshSuccess or showMessage. Both replies stop the refresh
 * indicator, and refreshSuccess switches between the list and the empty view. The presenter
 * arrives through setupActivityComponent.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusSectionInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.BusSectionAdapter;

/**
 * 类功能:区间车到站信息
 */
public class BusSectionActivity extends BaseActivity<BusSectionInfoPresenter> implements BusQueryContract.BusSectionView {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_bus_section)
    RecyclerView rvBusSection;
    @BindView(R.id.srl_bus_section)
    SmartRefreshLayout srlBusSection;
    @BindView(R.id.ll_empty)
    RelativeLayout llEmpty;
    /**
     * Created in initData; refreshSuccess feeds it rows, so a reply before initData would find it
     * null.
     */
    BusSectionAdapter mAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_section;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null, which string concatenation prints as the text "null" in the
        // title.
        String busLineName = getIntent().getStringExtra("key_bus_line_name");
        toolbarTitle.setText(busLineName + "区间车到站信息");
        String lineId = getIntent().getStringExtra("key_bus_line_no");
        String stationId = getIntent().getStringExtra("key_bus_line_now_station");
        String upOrDownWard = getIntent().getStringExtra("key_bus_line_direction");
        mAdapter = new BusSectionAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvBusSection.setLayoutManager(mLayoutManager);
        rvBusSection.setAdapter(mAdapter);
        // The lambda captures the three ids read above, so every pull re-queries the same line,
        // station and direction.
        srlBusSection.setOnRefreshListener(l -> {
            // mPresenter is filled by injection; the null check skips the request instead of
            // throwing if it is absent.
            if (null != mPresenter) {
                mPresenter.refresh(lineId, stationId, upOrDownWard);
            }
        });
        if (null != mPresenter) {
            mPresenter.refresh(lineId, stationId, upOrDownWard);
        }
        // Only pull-to-refresh is offered; the whole result arrives in one reply.
        srlBusSection.setEnableLoadMore(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusQueryComponent.builder()
                .appComponent(appComponent)
                .busQueryModule(new BusQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void refreshSuccess(BusLineInfo result) {
        // Stopped first so the spinner ends whatever the result.
        srlBusSection.finishRefresh();
        // The decision rests on getSectionBusCount, not the list size: a null result or a count of
        // 0 shows the empty view. In that case the adapter keeps its previous rows, only hidden.
        if (null != result && result.getSectionBusCount() > 0) {
            llEmpty.setVisibility(View.GONE);
            srlBusSection.setVisibility(View.VISIBLE);
            mAdapter.setNewData(result.getSectionBusInfo());
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            srlBusSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Error replies arrive here too, so the spinner must be stopped here as well as on
        // success.
        srlBusSection.finishRefresh();
        ToastUtil.showShort(message);
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

}
