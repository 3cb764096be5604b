/*
 * Lists the user's single-journey ticket records in pages of 20, with pull-to-refresh and
 * load-more, and shows two counters taken from each response. The user can filter the list by
 * ticket status through a picker. The filter state lives in selectPos and selectType:
 * initTypeValue seeds it, the picker changes it, and every request carries selectType along with
 * pageNo. The presenter answers through onTicketRecordView or showMessage, and refresh, load-more,
 * filter changes and the failure path all share pageNo. Tapping a record opens its detail screen,
 * and a header entry opens the give-away records.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.PickerManager;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketType;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.TicketRecordList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway.OneRecordTicketAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 单程票记录
 */
public class OneWayRecordsActivity extends BaseActivity<OneWayTicketPresenter> implements BaseQuickAdapter.OnItemClickListener, OneWayTicketContract.oneWayTicketView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;
    @BindView(R.id.tv_total_ticket)
    TextView tvTotalTicket;
    @BindView(R.id.tv_given_ticket)
    TextView tvGivenTicket;
    @BindView(R.id.rv_ticket_record)
    RecyclerView rvTicketRecord;
    @BindView(R.id.srl_ticket_record)
    SwipeRefreshLayout srlTicketRecord;

    RecyclerViewHelper mRecyclerViewHelper;

    CommonProgressDialog mProgressDialog;
    /**
     * Filter choices in picker order; the entry at index 0 is the one with a null value.
     */
    List<OneWayTicketType> mTypeList;

    int pageNo = 1;
    /**
     * Index in mTypeList of the current filter; it is handed to the picker each time the picker
     * opens.
     */
    int selectPos = 0;
    /**
     * Value of the current filter, sent with each request; it stays null while the first entry is
     * chosen.
     */
    private String selectType; // 选中的类型

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneWayTicketComponent.builder()
        .appComponent(appComponent)
        .oneWayTicketModule(new OneWayTicketModule(this))
        .build()
        .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_way_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("单程票记录");
        StatusBarUtils.setTranslucentForImageView(this, 0, llContent);

        // Must run before any request, because the refresh, load-more and picker paths read
        // selectType and mTypeList.
        initTypeValue();
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_37));
        rvTicketRecord.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvTicketRecord)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlTicketRecord)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new OneRecordTicketAdapter(this, null))
                .setRequestRefreshListener(() -> {
                    pageNo = 1;
                    if (mPresenter != null) {
                        mPresenter.ticketRecordList(pageNo, 20, selectType);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        // Example: from pageNo 2 this asks for page 3 under the current filter; if
                        // a message comes back instead, pageNo steps back to 2.
                        mPresenter.ticketRecordList(++pageNo, 20, selectType);
                    }
                })
                .setOnItemClickListener(this)
                .build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding RecordEntity items, as OneRecordTicketAdapter
        // does here; the ticket number goes to the detail screen under the key INTENT_STRING_FLAG.
        TicketRecordList.RecordEntity item = (TicketRecordList.RecordEntity) adapter.getData().get(position);
        Intent intent = new Intent(this, OneWayTicketDetailActivity.class);
        intent.putExtra("INTENT_STRING_FLAG",item.getTicketNo());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current filter each time the screen returns, for example after
        // the detail or give-away screen is closed.
        if (mPresenter != null) {
            pageNo = 1;
            mPresenter.ticketRecordList(pageNo, 20, selectType);
        }
    }

    @OnClick({R.id.tv_title_back, R.id.ll_ticket_status, R.id.ll_given_ticket, R.id.tv_exchange_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:    //  标题返回
                finish();
                break;
            case R.id.ll_ticket_status: //  票卡状态
                // The picker opens on selectPos and reports the chosen index and entry; the choice
                // takes effect only when mPresenter exists.
                PickerManager.getInstance().onOneWayTicketPicker(this, selectPos, mTypeList, new SinglePicker.OnItemPickListener<OneWayTicketType>() {
                    @Override
                    public void onItemPicked(int position, OneWayTicketType item) {
                        if (mPresenter != null) {
                            pageNo = 1;
                            tvTicketStatus.setText(item.getName());
                            // The value is read by position from mTypeList rather than from item;
                            // the two agree as long as the picker shows mTypeList in order.
                            selectType = mTypeList.get(position).getValue();
                            selectPos = position;
                            // Example: picking 已使用 (position 2) sets selectType to "1" and reloads
                            // page 1 with that filter.
                            mPresenter.ticketRecordList(pageNo, 20, selectType);
                        }
                    }
                });
                break;
            case R.id.ll_given_ticket:  //  转赠记录
                startActivity(new Intent(this, OneWayGivenRecordActivity.class));
                break;
            case R.id.tv_exchange_code:

                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once, on the first show, and reused after that.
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
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(message);
        // Any message also goes to onRecyclerEmptyView.
        onRecyclerEmptyView();
    }

    @Override
    public void onTicketRecordView(int pageNo, TicketRecordList ticketRecordEntity) {
        if (ticketRecordEntity != null) {
            // Both counters are refreshed from every page's response, not only the first; string
            // concatenation turns each into a String for setText.
            tvGivenTicket.setText(ticketRecordEntity.getGiveAwayNum() + "");
            tvTotalTicket.setText(ticketRecordEntity.getUseNum() + "");
            // The pageNo parameter, not the field, decides whether the list is replaced or
            // appended to.
            if (pageNo == 1) {
                mRecyclerViewHelper.doRefreshed(ticketRecordEntity.getRecordList());
            } else {
                mRecyclerViewHelper.doLoadMore(ticketRecordEntity.getRecordList());
            }
        }
    }

    @Override
    public void onRecyclerEmptyView() {
        // A failed later page keeps the records shown; the footer offers that page again.
        if (pageNo > 1) {
            pageNo--;
            mRecyclerViewHelper.onLoadMoreFail();
            return;
        }
        // Reached only on page 1: the list is reset with null and load-more is turned off, which
        // also covers a message during a refresh or a filter change.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    /**
     * 初始化项目选择列表
     */
    private void initTypeValue() {
        mTypeList = new ArrayList<>();
        // Resets the selection to the first entry, whose value is null, to match the 全部 label.
        selectPos = 0;
        selectType = null;
        mTypeList.add(new OneWayTicketType("全部", null));
        mTypeList.add(new OneWayTicketType("待使用", "0"));
        mTypeList.add(new OneWayTicketType("已使用", "1"));
        mTypeList.add(new OneWayTicketType("已退款", "3"));
        mTypeList.add(new OneWayTicketType("退款中", "4"));
        mTypeList.add(new OneWayTicketType("已过期", "5"));
    }

    /*
     * 设置顶部栏
     * */
    private void initHeaderView() {
        // Runs only on API 21 or higher, where both the window inset listener and the status bar
        // colour call exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            final View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new android.view.View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(android.view.View v, WindowInsets insets) {
                    // The view applies its usual insets first, then a copy is returned with the
                    // top inset set to 0 and the other three unchanged, so no top padding is kept
                    // for the status bar.
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Asks for insets to be sent again so the listener takes effect at once.
            ViewCompat.requestApplyInsets(decorView);
            // A transparent status bar lets the content laid out under it show through.
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }
}
