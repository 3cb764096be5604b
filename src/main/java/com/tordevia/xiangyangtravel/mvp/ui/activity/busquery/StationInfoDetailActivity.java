/*
 * Lists the lines that pass through one station, named by the key_bus_station_name extra, and lets
 * the user mark that station as a favourite. The presenter owns the list: it sets up the
 * RecyclerView and runs the query. It then drives the favourite icon through collectionStatus,
 * isEnableCollect and the collect result callbacks.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQueryComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.BusQueryModule;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.StationInfoDetailPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * 站点详情：经过该站的线路，点击线路进入线路详情；可收藏该站
 */
public class StationInfoDetailActivity extends BaseActivity<StationInfoDetailPresenter> implements BusQueryContract.StationDetailView {
    private TextView mTvTitle;
    private ImageView mIvCollection;
    private CommonProgressDialog mProgressDialog;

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
        return R.layout.activity_station_info_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle = findViewById(R.id.title);
        mIvCollection = findViewById(R.id.iv_station_collection);
        RecyclerView recyclerView = findViewById(R.id.rv_station_info_detail);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        // The tap only asks the presenter; the icon changes when collectStationSuccess or
        // collectionStatus comes back.
        mIvCollection.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.collectStation();
            }
        });
        String stationName = getIntent().getStringExtra("key_bus_station_name");
        // Only the presence of this extra counts, not its value, and it tells the presenter the
        // screen was opened from a line detail.
        boolean fromBusLineDetail = getIntent().hasExtra("key_where_is_from_for_bus_line_detail");
        mTvTitle.setText(stationName);
        if (mPresenter != null) {
            mPresenter.initRecyclerView(recyclerView, fromBusLineDetail);
            mPresenter.queryStationDetail(stationName);
        }
    }

    @Override
    public void collectStationSuccess(boolean result) {
        // True means the station is now collected, so the icon is selected and the success toast
        // is shown; false means the favourite was cancelled.
        collectionStatus(result);
        ToastUtil.showShort(getString(result ? R.string.collect_success : R.string.collect_cancel));
    }

    @Override
    public void collectStationFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void collectionStatus(boolean status) {
        // The icon's selected state shows whether the station is collected.
        mIvCollection.setSelected(status);
    }

    @Override
    public void isEnableCollect(boolean enable) {
        // A disabled icon gets no clicks, so no collect request can reach the presenter.
        mIvCollection.setEnabled(enable);
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, and hideLoading dismisses only the one most recently
        // stored in the field.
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
