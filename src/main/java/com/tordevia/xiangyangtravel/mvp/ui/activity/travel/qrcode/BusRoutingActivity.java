/*
 * Shows a paged list of ride trips that can be refreshed by swipe and extended with further pages.
 * initData builds a RecyclerViewHelper over the swipe layout and recycler view, then requests page
 * 1. A refresh resets pageNo to 1 and a load-more raises it before asking again; every request
 * goes through fetchListData, which calls the presenter only when the network is up. The presenter
 * answers through getRouteListSuccess or getRouteListFailure, which hand rows to the helper to
 * replace or append. Tapping a row's content card opens RoutingDetailActivity with that row's
 * ScanInfoData.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerBusRoutingComponent;
import com.tordevia.xiangyangtravel.di.module.travel.BusRoutingModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.ScanInfoData;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusRoutingPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.BusRouteAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 乘车行程列表
 */

public class BusRoutingActivity extends BaseActivity<BusRoutingPresenter> implements BaseQuickAdapter.OnItemChildClickListener, BusRoutingContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.srl_route_list)
    public SwipeRefreshLayout srlRouteList;
    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;
    /**
     * Current 1-based page: set to 1 by initData and by each refresh, and raised by each load-more
     * before its request, so the pages asked for go 1, 2, 3.
     */
    int pageNo;
    /**
     * Created on the first showLoading and reused by later calls.
     */
    CommonProgressDialog mProgressDialog;
    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * Only the back arrow is bound here, and it closes this screen.
     */
    @OnClick({R.id.tv_title_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBusRoutingComponent
                .builder()
                .appComponent(appComponent)
                .busRoutingModule(new BusRoutingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_routing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("乘车行程");
        tvTitleMore.setVisibility(View.GONE);
        pageNo = 1;
        // The page count of 20 matches the page size passed to getQrRoutingList in fetchListData,
        // so change both together.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvRouteList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlRouteList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new BusRouteAdapter())
                .setRequestRefreshListener(() -> {
                    pageNo = 1;
                    fetchListData("00", pageNo);
                })
                .setRequestLoadMoreListener(() -> fetchListData("00", ++pageNo))
                .setOnItemChildClickListener(BusRoutingActivity.this)
                .build();
        // Shows the refresh spinner by hand, because this first request does not come from a pull
        // gesture.
        mRecyclerViewHelper.refreshing();
        fetchListData("00", pageNo);
    }

    /**
     * Without a presenter nothing happens. When offline it shows an error and hands the helper a
     * null result, the same as a failure reply, because no presenter callback will follow.
     */
    private void fetchListData(String qrType, int pageNo) {
        if (mPresenter != null) {
            if (!NetworkUtils.isConnected()) {
                XYUtils.showErrorMessage(this, "请检查网络");
                if (mRecyclerViewHelper != null) {
                    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
                }
            } else {
                mPresenter.getQrRoutingList(20, qrType, pageNo);
            }
        }
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * checkNotNull makes a null message fail at once rather than reach the snackbar.
     */
    @Override
    public void showMessage(String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only clicks on the cv_route_content card react. The row at position is read back from the
     * helper's data and sent to RoutingDetailActivity under the key INTENT_SERIALIZABLE_ONE.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cv_route_content) {
            Intent intent = new Intent(this, RoutingDetailActivity.class);
            intent.putExtra("INTENT_SERIALIZABLE_ONE", (ScanInfoData) mRecyclerViewHelper.getData().get(position));
            startActivity(intent);
        }
    }

    /**
     * A fromWhere of 1 replaces the list as a refresh; any other value appends the rows as a
     * further page.
     */
    @Override
    public void getRouteListSuccess(List<ScanInfoData> list, int fromWhere) {
        if (fromWhere == 1) {
            mRecyclerViewHelper.doRefreshed(list);
        } else {
            mRecyclerViewHelper.doLoadMore(list);
        }
    }

    /**
     * The message is not shown; the helper gets the same null result as in the offline case.
     */
    @Override
    public void getRouteListFailure(String msg) {
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
}
