/*
 * Shows the user's ticket give-away records as a list of 20 per page, with pull-to-refresh and
 * load-more. Each list request goes through the injected OneWayTicketPresenter. The presenter
 * answers through onGiveTicketView with data, or through showMessage. The pageNo field is shared
 * by the refresh, load-more and failure paths: refresh and onResume set it to 1, load-more raises
 * it before the request, and a failed later page lowers it again so the next load-more asks for
 * that same page.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.GiveTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway.GiveTicketAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;

/**
 * 转赠记录
 */
public class OneWayGivenRecordActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_one_give)
    RecyclerView rvOneGive;
    @BindView(R.id.srl_one_give)
    SwipeRefreshLayout srlOneGive;

    RecyclerViewHelper mRecyclerViewHelper;

    CommonProgressDialog mProgressDialog;

    /**
     * Page last requested; starts at 1.
     */
    int pageNo = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which fills mPresenter; the
        // request paths below check mPresenter for null before using it.
        DaggerOneWayTicketComponent.builder()
        .appComponent(appComponent)
        .oneWayTicketModule(new OneWayTicketModule(this))
        .build()
        .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_give_ticket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("转赠记录");
        HashMap<String, Integer> map = new HashMap<>();
        // Under the key "top_decoration", the decoration gets a top spacing in pixels taken from
        // the qb_px_37 dimension.
        map.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_37));
        rvOneGive.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(rvOneGive)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlOneGive)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new GiveTicketAdapter(this, null))
                .setRequestRefreshListener(() -> {
                    pageNo = 1;
                    if (mPresenter != null) {
                        mPresenter.ticketGiveAwayRecordList(pageNo, 20);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    if (mPresenter != null) {
                        mPresenter.ticketGiveAwayRecordList(++pageNo, 20);
                    }
                })
                .build();
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that.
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
        // Every message, error or not, also goes to onRecyclerEmptyView.
        onRecyclerEmptyView();
    }

    @Override
    public void onGiveTicketView(int pageNo, GiveTicketList giveTicketEntity) {
        // The pageNo passed with the answer, not the field, decides between replacing the list
        // (page 1) and appending to it (later pages); a null answer changes nothing.
        if (giveTicketEntity != null) {
            if (pageNo == 1) {
                mRecyclerViewHelper.doRefreshed(giveTicketEntity.getGiveAwayRecordList());
            } else {
                mRecyclerViewHelper.doLoadMore(giveTicketEntity.getGiveAwayRecordList());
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
        // Reached on page 1: the list is refreshed with null and load-more is switched off.
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the front, including the first time after
        // onCreate.
        if (mPresenter != null) {
            pageNo = 1;
            mPresenter.ticketGiveAwayRecordList(pageNo, 20);
        }
    }
}
