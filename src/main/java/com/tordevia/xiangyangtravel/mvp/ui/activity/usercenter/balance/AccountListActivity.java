/*
 * Lists account or trading records page by page, with filters for record type and month.
 * INTENT_BOOLEAN_FLAG selects account or trading mode, which sets the title, the adapter and the
 * presenter's initRequest. Filter state lives in selectType, selectMonth and pageNo. Refresh, a
 * filter change and a month pick each reset pageNo to 1 and call fetchListData, while load-more
 * increments it. The presenter answers with getAccountDetailSuccess, whose page argument decides
 * whether rows are replaced or appended, or with getAccountDetailFailure.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.TimeChoiceUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountDetailComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountDetailModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountDetailPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.AccountDetailAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.view.KeyRadioGroupV1;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.Calendar;
import java.util.List;

public class AccountListActivity extends BaseActivity<AccountDetailPresenter> implements BaseQuickAdapter.OnItemChildClickListener, AccountDetailContract.View {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.tv_title_more)
    public ImageView tvTitleMore;
    @BindView(R.id.srl_order_list)
    public SwipeRefreshLayout srlOrderList;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;

    /**
     * True for account detail, false for trading detail; fixed once in initData.
     */
    private boolean isAccount;
    CommonProgressDialog mProgressDialog;
    /**
     * Type filter code from "0" to "5", one per radio button in the filter dialog; "0" selects the
     * all-records button.
     */
    String selectType = "0";
    /**
     * Year string immediately followed by month string from the month picker; null until one is
     * picked, and passed as-is to the presenter.
     */
    String selectMonth;
    /**
     * Page last requested; load-more pre-increments it, so the first load-more asks for page 2.
     */
    int pageNo = 1;
    RecyclerViewHelper mRecyclerViewHelper;

    @BindView(R.id.tv_default_title)
    public TextView tvDefault;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountDetailComponent
                .builder()
                .appComponent(appComponent)
                .accountDetailModule(new AccountDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectType = "0";
        // Account mode is the default when the extra is missing.
        isAccount = getIntent().getBooleanExtra("INTENT_BOOLEAN_FLAG", true);
        title.setText(isAccount ? getString(R.string.title_account_detail) : getString(R.string.title_trading_detail));

        rvOrderList.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));

        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvOrderList)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlOrderList)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new AccountDetailAdapter(this, isAccount))
                .setRequestRefreshListener(() -> {
                    // Pull-to-refresh restarts from page 1 with the current type and month
                    // filters.
                    pageNo = 1;
                    fetchListData(selectType, selectMonth, pageNo);
                }).setRequestLoadMoreListener(() -> fetchListData(selectType, selectMonth, ++pageNo))
                .setOnItemChildClickListener(this).build();
        // Shows the refresh indicator for the first request made just below.
        mRecyclerViewHelper.refreshing();

        // The mode is passed to the presenter before the first fetch; with no presenter, nothing
        // is requested.
        if (mPresenter != null) {
            mPresenter.initRequest(isAccount);
            fetchListData(selectType, selectMonth, pageNo);
        }
    }

    @OnClick({R.id.iv_account_calendar, R.id.tv_title_back, R.id.tv_title_more})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_calendar:
                //时间选择
                showTimeDialog();
                break;
            case R.id.tv_title_back:
                killMyself();
                break;
            case R.id.tv_title_more:
                showFilterDialog();
                break;
        }
    }

    /**
     * The header calendar icon opens the type filter. Tapping a record whose item type is 0 stores
     * its order id through ContextUtils.setOrderId and opens WebViewActivity on the account-detail
     * or trading-detail page, depending on mode. Other item types do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_order_calendar:
                showFilterDialog();
                break;
            case R.id.ll_order_item:
                UserOrderInfo orderInfo = (UserOrderInfo) adapter.getData().get(position);
                if (orderInfo.getItemType() == 0) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("URL", isAccount
                            ? System.getProperty("backend.url", "https://app.citybus.example:8443") + "/viewPageModule/jumpIndex/#/accountdetail?type=Android"
                            : System.getProperty("backend.url", "https://app.citybus.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                    intent.putExtra("TITLE", isAccount ? "" : "");
                    ContextUtils.setOrderId(orderInfo.getOrderId());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests only when a presenter exists and the network is connected; when offline it just
     * reports the network error to the helper. The page size of 20 matches setPageCount(20) on the
     * helper.
     */
    private void fetchListData(String sType, String sMonth, int page) {
        if (mPresenter != null) {
            if (!NetworkUtils.isConnected()) {
                if (mRecyclerViewHelper != null) {
                    mRecyclerViewHelper.onRefreshNetWorkError();
                }
            } else {
                mPresenter.fetchData(20, sMonth, sType, page);
            }
        }
    }

    @Override
    public void getAccountDetailSuccess(List<UserOrderInfo> list, int page) {
        // Page 1 replaces the list through doRefreshed; any other page is appended through
        // doLoadMore.
        if (page == 1) {
            mRecyclerViewHelper.doRefreshed(list);

            tvDefault.setText("");
            // On an empty first page the default text shows which month was searched: selectMonth
            // when set, otherwise the current year and month.
            if (list == null || list.size() == 0) {
                if (!TextUtils.isEmpty(selectMonth)) {
                    tvDefault.setVisibility(View.VISIBLE);
                    // Assumes selectMonth has at least four characters and treats the first four
                    // as the year.
                    tvDefault.setText(selectMonth.substring(0, 4) + "" + selectMonth.substring(4) + "");
                } else {
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added to get the calendar month.
                    int month = c.get(Calendar.MONTH) + 1;

                    tvDefault.setVisibility(View.VISIBLE);
                    if (month < 10) {
                        tvDefault.setText(year + "" + month + "");
                    } else {
                        tvDefault.setText(year + "" + month + "");
                    }
                }
            }
        } else {
            mRecyclerViewHelper.doLoadMore(list);
        }
    }

    @Override
    public void getAccountDetailFailure(String errorMsg) {
        // Ends loading and disables further load-more, with null as the data.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    /**
     * Checks the radio button matching selectType so the dialog opens on the current filter; an
     * unknown code returns without checking any button.
     */
    private void initRadioButtonSelect(View dialogView) {
        int layoutId;
        switch (selectType) {
            case "0":
                layoutId = R.id.rb_select_all;
                break;
            case "1":
                layoutId = R.id.rb_select_account;
                break;
            case "2":
                layoutId = R.id.rb_select_card;
                break;
            case "3":
                layoutId = R.id.rb_select_trip;
                break;
            case "4":
                layoutId = R.id.rb_select_car;
                break;
            case "5":
                layoutId = R.id.rb_select_market;
                break;
            default:
                return;
        }

        ((RadioButton) dialogView.findViewById(layoutId)).setChecked(true);
    }

    /**
     * 账户类型选择
     */
    private void showFilterDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_order_filter, null);
        KeyRadioGroupV1 mRadioGroup = dialogView.findViewById(R.id.frg_filter);
        initRadioButtonSelect(dialogView);

        // Changing the selection only updates selectType; nothing is fetched until OK or reset is
        // pressed.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_select_all:
                    selectType = "0";
                    break;
                case R.id.rb_select_account:
                    selectType = "1";
                    break;
                case R.id.rb_select_card:
                    selectType = "2";
                    break;
                case R.id.rb_select_trip:
                    selectType = "3";
                    break;
                case R.id.rb_select_car:
                    selectType = "4";
                    break;
                case R.id.rb_select_market:
                    selectType = "5";
                    break;
            }
        });
        Dialog ccb = BottomDialog.getInitialization().showBottomDialog(this, dialogView);
        // OK applies the chosen type from page 1 and keeps the month filter.
        dialogView.findViewById(R.id.btn_filter_ok).setOnClickListener(v -> {
            pageNo = 1;
            fetchListData(selectType, selectMonth, pageNo);
            ccb.dismiss();
        });
        // Reset restores only the type filter to "0"; selectMonth is kept.
        dialogView.findViewById(R.id.btn_filter_reset).setOnClickListener(v -> {
            pageNo = 1;
            selectType = "0";
            fetchListData(selectType, selectMonth, pageNo);
            ccb.dismiss();
        });
    }

    /**
     * 时间选择
     */
    private void showTimeDialog() {
        TimeChoiceUtil.getInstance(this).getMonthDialog(new TimeChoiceUtil.MonthListen() {
            @Override
            public void getSpecificDate(String year, String month) {
                // Both branches give the year immediately followed by the month string as the
                // picker returned it.
                selectMonth = month.length() == 1 ? year + "" + month : year + month;

                pageNo = 1;
                fetchListData(selectType, selectMonth, pageNo);
            }
        });
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused on later calls.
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
     * Vertical divider drawn between rows with the given drawable resource.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableResId) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(drawableResId));
        return itemDecoration;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in checkNotNull; otherwise it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
