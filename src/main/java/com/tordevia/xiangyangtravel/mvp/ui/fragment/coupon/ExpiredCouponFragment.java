/*
 * Shows a paged, pull-to-refresh list of coupons taken from the expired list of each server
 * response. setupFragmentComponent injects mPresenter, initView inflates the layout whose views
 * are bound into the two annotated fields, and initData wires those views into a
 * RecyclerViewHelper and sends the first request. The presenter answers through
 * getCouponListSuccess, which replaces or appends rows depending on requestCount, or through
 * showMessage, which toasts and empties the list. pageNo is the page cursor shared by the refresh
 * and load-more callbacks.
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
import com.tordevia.xiangyangtravel.mvp.ui.adapter.coupon.CouponExListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 描    述：已失效联票
 * ================================================
 */
public class ExpiredCouponFragment extends BaseFragment<UserCouponPresenter> implements CouponContract.View {
    /**
     * Filled by ExpiredCouponFragment_ViewBinding from rv_expired_coupon and set back to null on
     * unbind.
     */
    @BindView(R.id.rv_expired_coupon)
    RecyclerView rvExpiredCoupon;
    @BindView(R.id.srl_expired_coupon)
    SwipeRefreshLayout srlExpiredCoupon;
    /**
     * Built in initData and null before that, which is why every callback checks it.
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Holds only the list from the latest response, not all rows shown so far.
     */
    List<CouponEntity> routeList;
    /**
     * 1-based page cursor: starts at 1, each load-more pre-increments it (1, 2, 3), and a refresh
     * resets it to 1.
     */
    int pageNo;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Hands this fragment to UserCouponModule as the view, then injects mPresenter into this
        // fragment.
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .userCouponModule(new UserCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expired_coupon, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        routeList = new ArrayList<>();
        pageNo = 1;
        // Uses the two bound views, so it has to run after view binding. The adapter starts with
        // null data and the expired display type, and setPageCount(20) gives the helper its page
        // size.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvExpiredCoupon)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlExpiredCoupon)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new CouponExListAdapter(null,CouponExListAdapter.COUPON_TYPE_EXPIRED))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        // Reset before the request so the next load-more asks for page 2 again.
                        pageNo = 1;
                        // "3" is the status argument this fragment sends on all three request
                        // paths, so change them together.
                        mPresenter.getCouponList("3", pageNo);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // The new value is both sent and kept, e.g. 2 on the first load-more and 3
                        // on the next.
                        mPresenter.getCouponList("3", ++pageNo);
                    }
                })
                .build();

        // First load of page 1; without a presenter nothing is requested and the list stays empty.
        if (mPresenter != null)
            mPresenter.getCouponList("3", pageNo);
    }

    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // Any message also stops the refresh indicator and empties the list through setEmptyData.
        ToastUtil.showShort(message);
        setEmptyData();
    }

    @Override
    public void getCouponListSuccess(CouponListInfo routeInfo, int requestCount) {
        // Only the expired list is read from the response; the other lists in CouponListInfo are
        // ignored here.
        routeList = routeInfo.getExpiredCouponList();
        if (mRecyclerViewHelper != null) {
            // A requestCount of 1 replaces the rows through doRefreshed; any other value, e.g. 2,
            // goes to doLoadMore.
            if (requestCount == 1) {
                mRecyclerViewHelper.doRefreshed(routeList);
            } else {
                mRecyclerViewHelper.doLoadMore(routeList);
            }
        }
    }

    /**
     * Turns the refresh indicator off first, then passes null to doRefreshedCanNotLoadMore; does
     * nothing before initData has built the helper.
     */
    public void setEmptyData() {
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }

}
