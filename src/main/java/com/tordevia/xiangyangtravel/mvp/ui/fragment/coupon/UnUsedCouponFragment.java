/*
 * Shows a paged, pull-to-refresh list of coupons taken from the not-used list of each server
 * response. setupFragmentComponent injects mPresenter, initView inflates the layout whose views
 * are bound into the annotated fields, and initData builds a RecyclerViewHelper around them and
 * requests page 1. Replies arrive at getCouponListSuccess, which refreshes or appends by
 * requestCount, or at showMessage, which toasts and empties the list. pageNo is the page cursor
 * shared by both list callbacks.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.DaggerCouponComponent;
import com.tordevia.xiangyangtravel.di.module.UserCouponModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponListInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.coupon.CouponContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserCouponPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon.CouponListAdapter;

import java.util.List;

/**
 * ================================================
 * 描    述：未使用联票
 * ================================================
 */
public class UnUsedCouponFragment extends BaseFragment<UserCouponPresenter> implements CouponContract.View {
    /**
     * Filled by UnUsedCouponFragment_ViewBinding from rv_unused_coupon and nulled on unbind.
     */
    @BindView(R.id.rv_unused_coupon)
    RecyclerView rvUnusedCoupon;
    @BindView(R.id.srl_unused_coupon)
    SwipeRefreshLayout srlUnusedCoupon;
    /**
     * Null until initData runs; every caller checks it first.
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Holds only the latest response's list and is unset until the first success.
     */
    List<CouponEntity> routeList;
    /**
     * 1-based page cursor: refresh sets it to 1 and load-more pre-increments it (2, 3, …).
     */
    int pageNo;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to UserCouponModule as the view and injects mPresenter.
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .userCouponModule(new UserCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unused_coupon, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pageNo = 1;
        // Depends on the bound views, so it must run after binding. The adapter gets the activity
        // and null data, and pages are 20 rows.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvUnusedCoupon)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlUnusedCoupon)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new CouponListAdapter(getActivity(), null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        // Reset so the request and later load-mores restart from the first page.
                        pageNo = 1;
                        // "1" is this fragment's status argument on all three request paths; keep
                        // them in step.
                        mPresenter.getCouponList("1", pageNo);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Sends the incremented page, e.g. 2 on the first load-more, and keeps it
                        // for the next one.
                        mPresenter.getCouponList("1", ++pageNo);
                    }
                })
                .build();

        // First page request; skipped when no presenter was injected, leaving the list empty.
        if (mPresenter != null)
            mPresenter.getCouponList("1", pageNo);
    }

    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // Every message also stops the refresh and clears the list via setEmptyData.
        ToastUtil.showShort(message);
        setEmptyData();
    }

    @Override
    public void getCouponListSuccess(CouponListInfo couponInfo, int requestCount) {
        // Reads only the not-used list out of the response.
        routeList = couponInfo.getNotUsedCouponList();
        if (mRecyclerViewHelper != null) {
            // requestCount 1 goes to doRefreshed to replace the rows; any other value, e.g. 3,
            // goes to doLoadMore.
            if (requestCount == 1) {
                mRecyclerViewHelper.doRefreshed(routeList);
            } else {
                mRecyclerViewHelper.doLoadMore(routeList);
            }
        }
    }

    /**
     * Stops the refresh indicator, then passes null to doRefreshedCanNotLoadMore; a no-op before
     * initData.
     */
    public void setEmptyData() {
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }
}
