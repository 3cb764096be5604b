/*
 * Shows the orders linked to one invoice record in a refreshable list. initData reads the record
 * from the intent and takes its headId and invoiceTransNo. It then builds the list through
 * RecyclerViewHelper and asks the presenter for the orders, and pull-to-refresh and load-more
 * repeat that same request with the same two values. The presenter answers through
 * onInvoiceOrderList with rows, or through showMessage, which toasts and then closes the list as
 * empty. Each of these answers turns load-more off through doRefreshedCanNotLoadMore.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOrderPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice.InvoiceSubOrderAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class InvoiceOrderListActivity extends BaseActivity<UserInvoiceOrderPresenter> implements InvoiceContract.InvoiceOrderListiew {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.srl_order_list)
    SwipeRefreshLayout srlOrderList;


    /**
     * Created on the first showLoading and reused for later calls.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * Null until initData builds it; onInvoiceOrderList checks for that before use.
     */
    RecyclerViewHelper mRecyclerViewHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the invoice component with this activity as the view and injects mPresenter; each
        // request below still checks mPresenter for null before calling it.
        DaggerInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .userInvoiceModule(new UserInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The caller must put an InvoiceRecordInfo.InvoiceRecordDetailVO under this key, since its
        // getters are called without a check a few lines below.
        InvoiceRecordInfo.InvoiceRecordDetailVO invoiceRecordDetailVO = (InvoiceRecordInfo.InvoiceRecordDetailVO) intent.getSerializableExtra("INTENT_SERIALIZABLE_ONE");


        title.setText("相关订单");

        // Copied into locals so the refresh and load-more lambdas capture fixed values.
        int headId = invoiceRecordDetailVO.getHeadId();
        String invoiceTransNo = invoiceRecordDetailVO.getInvoiceTransNo();

        HashMap<String, Integer> itemDecorationConfig = new HashMap<>();
        // Spacing map read by the decoration: only a top gap, sized in pixels from the qb_px_45
        // dimension.
        itemDecorationConfig.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_45));
        rvOrderList.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecorationConfig));

        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvOrderList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlOrderList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new InvoiceSubOrderAdapter(null))
                .setRequestRefreshListener(() -> {
                    if (mPresenter == null) {
                        return;
                    }
                    mPresenter.getOrderInfoByInvoice(headId, invoiceTransNo);
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter == null) {
                        return;
                    }
                    mPresenter.getOrderInfoByInvoice(headId, invoiceTransNo);
                }).build();

        // First load; later loads come only from the swipe or load-more gestures.
        if (mPresenter != null) {
            mPresenter.getOrderInfoByInvoice(headId, invoiceTransNo);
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

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
        // Any message also ends the list as empty, which stops the refresh indicator.
        onRecyclerEmptyView();
    }

    @Override
    public void onInvoiceOrderList(List<InvoiceOrderInfo> data) {
        // The query has no paging, so every result closes the list with load-more disabled.
        if (data == null) {
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
            }
        } else {
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.doRefreshedCanNotLoadMore(data);
            }
        }
    }

    @Override
    public void onRecyclerEmptyView() {
        // Stops the swipe indicator, then closes the list with no rows.
        mRecyclerViewHelper.setRefresh(false);
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        // Reached from the title-bar back view, which the view binding wires to this method.
        finish();
    }
}
