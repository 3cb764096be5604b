/*
 * Lists the user's integral records page by page, with pull-to-refresh and load-more, as the view
 * half of an MVP pair whose presenter is injected through DaggerIntegralComponent. Every request
 * goes to mPresenter.integralRecordList with 1 as its first argument, the current page and a page
 * size of 20; results come back through onRecordView and messages through showMessage. The page
 * field is shared between the request lambdas and the response handler, and decides which helper
 * path each response takes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.integral;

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
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRecordListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.IntegralRecordAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

public class InteIncomeFragment extends BaseFragment<InteRecordListPresenter> implements UserIntegralContract.InteRecordView {
    @BindView(R.id.rv_integral_income)
    RecyclerView rvIntegralIncome;
    @BindView(R.id.srl_integral_income)
    SwipeRefreshLayout srlIntegralIncome;
    CommonProgressDialog mProgressDialog;
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Page last requested; 1 sends the next response down the refresh path, any higher value down
     * the load-more path.
     */
    int page;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // UserIntegralModule receives this fragment as the view and inject assigns mPresenter;
        // without it every request below is silently skipped by the null checks.
        DaggerIntegralComponent.builder()
                .appComponent(appComponent)
                .userIntegralModule(new UserIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_integral_income, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<IntegralNumberInfo.IntegralNumberEntity>()
                .setRecyclerView(rvIntegralIncome)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlIntegralIncome)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new IntegralRecordAdapter(null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        // Reset before the call so the response is routed to doRefreshed in
                        // onRecordView.
                        page = 1;
                        mPresenter.integralRecordList(1, page, 20);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Pre-increment: after a refresh sets page to 1, two load-mores request
                        // pages 2 and then 3, and page keeps the new value even if that request
                        // fails.
                        mPresenter.integralRecordList(1, ++page, 20);
                    }
                })
                .build();
        // Initial load, done the same way as a refresh so the first response takes the page == 1
        // path.
        if (mPresenter != null) {
            page = 1;
            mPresenter.integralRecordList(1, page, 20);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Created on first use and reused for every later load.
        if (null == mProgressDialog) {
            mProgressDialog = new CommonProgressDialog(getActivity());
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
        // Any message also ends the list's loading state through the cannot-load-more path; the
        // helper must already exist, so this relies on initData having run.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    public void onRecordView(IntegralNumberInfo response) {
        if (response != null) {
            List<IntegralNumberInfo.IntegralNumberEntity> responseList = response.getIntegralRecordDataList();
            // page is read when the response arrives, so the value set by the latest request picks
            // the path.
            if (page == 1) {
                mRecyclerViewHelper.doRefreshed(responseList);
            } else {
                mRecyclerViewHelper.doLoadMore(responseList);
            }
        } else {
            // A null response gets the same list handling as showMessage, without a toast.
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }
}
