/*
 * Shows the user's expired ride tickets in a swipe-to-refresh list that loads 20 at a time through
 * RideTicketPresenter.failRideTicketList. The pageNo field is shared by the listeners and the
 * callbacks: refresh resets it to 1, load-more increments it before asking, and onExpiredListView
 * reads it to decide whether to replace or append. A failed or empty later page rolls pageNo back
 * so the next load-more asks for that page again, while an empty first page is shown with loading
 * more turned off.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.ExpiredTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride.ExpiredRideTicketAdapter;

/**
 * 已失效的乘车票，分页每页 20 条。
 */
public class RideExpiredTicketActivity extends BaseActivity<RideTicketPresenter> implements RideTicketContract.RideTicketView {
    /**
     * Built in initData, and every presenter callback writes through it, so they expect initData
     * to have run first.
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * 1-based number of the page most recently requested; after two load-mores it is 3.
     */
    int pageNo = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRideTicketComponent.builder()
                .appComponent(appComponent)
                .rideTicketModule(new RideTicketModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ride_expired_ticket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("已失效乘车票");
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<ExpiredTicketList.ExpiredTicketEntity>()
                .setRecyclerView((RecyclerView) findViewById(R.id.rv_expired_list))
                .setPageCount(20)
                .setSwipeRefreshLayout((SwipeRefreshLayout) findViewById(R.id.srl_expired_ticket))
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new ExpiredRideTicketAdapter(this, null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        pageNo = 1;
                        // pageNo is reset before the request so that onExpiredListView sees 1 and
                        // replaces the list instead of appending.
                        mPresenter.failRideTicketList(pageNo, 20);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Pre-increment: the page requested is the new value, so from page 1 this
                        // asks for page 2.
                        mPresenter.failRideTicketList(++pageNo, 20);
                    }
                })
                .build();
        if (mPresenter != null) {
            // First load, page 1; the null check skips it when injection left no presenter.
            mPresenter.failRideTicketList(pageNo, 20);
        }
    }

    @Override
    public void onExpiredListView(ExpiredTicketList info) {
        // Page 1 replaces the items shown, and any later page is appended to them.
        if (pageNo == 1) {
            mRecyclerViewHelper.doRefreshed(info.getFailTicketList());
        } else {
            mRecyclerViewHelper.doLoadMore(info.getFailTicketList());
        }
    }

    @Override
    public void onRecyclerEmptyView() {
        // A failed later page keeps the tickets shown; the footer offers that page again.
        if (pageNo > 1) {
            // Undoes the increment from the load-more listener: a failed page 3 leaves pageNo at
            // 2, so the retry asks for 3 again.
            pageNo--;
            mRecyclerViewHelper.onLoadMoreFail();
            return;
        }
        // On the first page there is nothing to keep, so the helper gets a null list through its
        // refresh path that allows no load-more.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
        // Every message is treated as a failed load, so the page count and list are rolled back
        // the same way as for an empty result.
        onRecyclerEmptyView();
    }
}
