/*
 * Shows the user's invoice records in a swipe-to-refresh list and offers a call to customer
 * service from the title bar. setupActivityComponent injects the presenter through the Dagger
 * component; initData then sets the titles, resolves the service phone, builds the list helper and
 * asks the presenter for the records. The presenter answers through onInvoiceRecordList with the
 * records, or through showMessage, which also ends the refresh. The adapter is given this activity
 * as its listener, and setData opens the detail screen for the record it is handed; cshPhone is
 * set in initData and read by the dial dialog.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice.OpenRecordAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

/**
 * Shows the invoice records by month, all in one list. setData opens InvoiceRecordInfoActivity for
 * a single record.
 */
public class InvoiceRecordListActivity extends BaseActivity<UserInvoiceListPresenter>
        implements InvoiceContract.InvoiceListView, BaseQuickAdapter.OnItemChildClickListener,
        OpenRecordAdapter.RecordSubHolderListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rv_invoice_list)
    RecyclerView rvInvoiceList;
    @BindView(R.id.srl_invoice_list)
    SwipeRefreshLayout srlInvoiceList;
    /**
     * Built in initData; onInvoiceRecordList and onRecyclerEmptyView both push results through it.
     */
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Created on the first showLoading and reused after that, so repeated loads share one dialog.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * Number shown in the contact dialog and dialed on confirm; set once in initData.
     */
    String cshPhone;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Every id bound by the view binding must exist in this layout, or binding throws.
        return R.layout.activity_invoice_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("开票记录");
        // setTextSize with a plain number is read as scaled pixels.
        tvTitleMore.setTextSize(12);
        tvTitleMore.setText("联系客服");
        CustomSerHotLineInfo customSerInfo = UserUnloadManager.getInstance().getCSHByType(this, 5);
        // When getCSHByType finds nothing, cshPhone falls back to the fixed number, so it is never
        // null when the dialog reads it.
        cshPhone = customSerInfo != null ? customSerInfo.getBusinessPhone() : "0000-0000000";
        // The adapter starts with no data. Refresh and load-more call the same getInvoiceRecordList
        // with no arguments, which answers the whole list at once, so there is no further page.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvInvoiceList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlInvoiceList)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new OpenRecordAdapter(this, null, this))
                .setRequestRefreshListener(() -> {
                    if (mPresenter != null) {
                        mPresenter.getInvoiceRecordList();
                    }
                }).setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        mPresenter.getInvoiceRecordList();
                    }
                }).build();
        if (mPresenter != null) {
            // First load when the screen opens; later loads come only from the refresh and
            // load-more listeners.
            mPresenter.getInvoiceRecordList();
        }
    }


    @Override
    public void onInvoiceRecordList(List<InvoiceRecordInfo> list) {
        // The answer is the whole list, so the helper is told nothing more can be loaded.
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(list);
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
        // Every message, not only errors, also ends the refresh and hands null to the helper as
        // the refreshed data.
        onRecyclerEmptyView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as the view, and inject then fills mPresenter through
        // the members injector.
        DaggerInvoiceComponent
                .builder()
                .appComponent(appComponent)
                .userInvoiceModule(new UserInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        ToastUtil.showShort("测试时间");

    }

    /**
     * The view binding attaches both ids to this one handler, so the switch on the id decides what
     * a click does.
     */
    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                // The dialog shows cshPhone with a call and a cancel button; only a confirming
                // click goes on to dial.
                DialogUtils.showTwoDialog(InvoiceRecordListActivity.this, cshPhone, "呼叫", "取消", new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // ACTION_DIAL opens the dialer with the number filled in and needs no
                            // call permission; the user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + cshPhone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void setData(InvoiceRecordInfo.InvoiceRecordDetailVO recordDetailVO) {
        Intent it = new Intent(this, InvoiceRecordInfoActivity.class);
        // The record travels under the key INTENT_SERIALIZABLE_ONE, so the detail screen must read
        // that same key.
        it.putExtra("INTENT_SERIALIZABLE_ONE", recordDetailVO);
        startActivity(it);
    }

    @Override
    public void onRecyclerEmptyView() {
        mRecyclerViewHelper.setRefresh(false);
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
    }
}
