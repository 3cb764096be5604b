/*
 * Shows the usage records of the ticket number from the intent as a paged list of 20 items.
 * initData builds a RecyclerViewHelper with pull-to-refresh and load-more callbacks and requests
 * page 1. Each callback updates pageNo and calls strokeRecordList. onStorkeListView then either
 * replaces or appends items, depending on the page number it receives. Errors show a toast and end
 * the list with no further loading.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketUseList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.ride.RideTicketStrokeAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import com.jess.arms.di.component.AppComponent;

/**
 * 公交车乘坐历史记录界面
 */
public class RideTicketRecordsActivity extends BaseActivity<RideTicketPresenter>
    implements RideTicketContract.RideTicketView {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.rv_ride_records)
  RecyclerView rvRideRecords;
  @BindView(R.id.srl_ride_records)
  SwipeRefreshLayout srlRideRecords;

  RecyclerViewHelper mRecyclerViewHelper;
  /**
   * Page to request next; it starts at 1, is reset by refresh and is incremented by load-more.
   */
  int pageNo = 1;
  CommonProgressDialog mProgressDialog;
  private String ticketNo;

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("使用记录");
    ticketNo = getIntent().getStringExtra("INTENT_STRING_FLAG");
    // Page size 20 here must match the 20 sent with each request, because the helper compares each
    // page against it.
    mRecyclerViewHelper = new RecyclerViewHelper.Builder()
        .setRecyclerView(rvRideRecords)
        .setPageCount(20)
        .setSwipeRefreshLayout(srlRideRecords)
        .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
        .setLayoutManager(new LinearLayoutManager(this))
        .setAdapter(new RideTicketStrokeAdapter(null))
        .setRequestRefreshListener(() -> {
          pageNo = 1;
          if (mPresenter != null) {
            mPresenter.strokeRecordList(pageNo, 20, ticketNo);
          }
        })
        .setRequestLoadMoreListener(() -> {
          if (mPresenter != null) {
            ++pageNo;
            mPresenter.strokeRecordList(pageNo, 20, ticketNo);
          }
        })
        .build();

    if (mPresenter != null) {
      pageNo = 1;
      mPresenter.strokeRecordList(pageNo, 20, ticketNo);
    }
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_ride_ticket_records;
  }

  /**
   * Passing null marks the list as refreshed and stops further load-more.
   */
  @Override
  public void onRecyclerEmptyView() {
    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
  }

  /**
   * Uses the page number passed back with the result rather than the field, so page 1 replaces the
   * list and any other page appends to it; a null result is ignored.
   */
  @Override
  public void onStorkeListView(int pageNo,
      RideTicketUseList strokeRecord) {
    if (strokeRecord == null) {
      return;
    }
    if (pageNo == 1) {
      mRecyclerViewHelper.doRefreshed(strokeRecord.getStrokeRecordDataList());
    } else {
      mRecyclerViewHelper.doLoadMore(strokeRecord.getStrokeRecordDataList());
    }
  }

  @OnClick(R.id.tv_title_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Injects the presenter through the same component and module as the code screen.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerRideTicketComponent
        .builder()
        .appComponent(appComponent)
        .rideTicketModule(new RideTicketModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  /**
   * After an error, the list is ended by onRecyclerEmptyView, so load-more stops until the next
   * refresh.
   */
  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
    onRecyclerEmptyView();
  }
}
