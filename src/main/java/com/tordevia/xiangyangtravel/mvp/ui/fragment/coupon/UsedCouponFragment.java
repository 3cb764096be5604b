/*
 * Shows a paged, pull-to-refresh list of coupons taken from the used list of each server response.
 * setupFragmentComponent injects mPresenter, initView inflates the layout that supplies the two
 * bound views, and initData builds a RecyclerViewHelper around them and asks for page 1. The
 * presenter replies through getCouponListSuccess, which replaces rows for requestCount 1 and
 * appends otherwise, or through showMessage, which toasts and empties the list. pageNo is the
 * cursor that both list callbacks update.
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

import java.util.List;

/**
 * ================================================
 * 描    述：已使用联票
 * ================================================
 */
public class UsedCouponFragment extends BaseFragment<UserCouponPresenter> implements CouponContract.View {
    /**
     * Filled by UsedCouponFragment_ViewBinding from rv_used_coupon and nulled on unbind.
     */
    @BindView(R.id.rv_used_coupon)
    RecyclerView rvUsedCoupon;
    @BindView(R.id.srl_used_coupon)
    SwipeRefreshLayout srlUsedCoupon;
    /**
     * Only the most recent response's list; unset until the first success.
     */
    List<CouponEntity> routeList;
    /**
     * Created in initData, so callbacks check it for null.
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * 1-based page cursor: 1 after a refresh, pre-incremented by each load-more (2, 3, …).
     */
    int pageNo;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Gives UserCouponModule this fragment as the view, then injects mPresenter.
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .userCouponModule(new UserCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_used_coupon, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pageNo = 1;
        // Must run after view binding because it uses both bound views. The adapter starts with
        // null data and the used display type, with 20 rows per page.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvUsedCoupon)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlUsedCoupon)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new CouponExListAdapter(null,CouponExListAdapter.COUPON_TYPE_USED))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        // Back to the first page so later load-mores count up from 2 again.
                        pageNo = 1;
                        // "2" is the status argument used on all three request paths here; change
                        // them together.
                        mPresenter.getCouponList("2", pageNo);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // The incremented page is sent and kept, e.g. 2 first, then 3.
                        mPresenter.getCouponList("2", ++pageNo);
                    }
                })
                .build();

        // Initial request for page 1; with no presenter the list stays empty.
        if (mPresenter != null)
            mPresenter.getCouponList("2", pageNo);
    }

    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // Every message also stops the refresh indicator and empties the list through
        // setEmptyData.
        ToastUtil.showShort(message);
        setEmptyData();
    }

    @Override
    public void getCouponListSuccess(CouponListInfo routeInfo, int requestCount) {
        // Only the used list is taken from the response.
        routeList = routeInfo.getUsedCouponList();
        if (mRecyclerViewHelper != null) {
            // requestCount 1 replaces the rows through doRefreshed; other values, e.g. 2, append
            // through doLoadMore.
            if (requestCount == 1) {
                mRecyclerViewHelper.doRefreshed(routeList);
            } else {
                mRecyclerViewHelper.doLoadMore(routeList);
            }
        }
    }

    /**
     * Turns off the refresh indicator, then passes null to doRefreshedCanNotLoadMore; nothing
     * happens before initData.
     */
    public void setEmptyData() {
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.setRefresh(false);
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }

    }
}
