/*
 * Shows the user's redemption records as a paged list with pull-to-refresh and load-more. Requests
 * go through the presenter's myExchangeList(page, 20), and results come back in
 * onGetRedeemListView. The shared page field decides whether a result replaces the list or is
 * appended to it. A page-1 load is started from three places: initData, onResume and the refresh
 * gesture. Tapping a child view of an item opens OrderInfoActivity with that record.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.content.Intent;
import android.graphics.Color;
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
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.RedeemRecordListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.IntegralRedeemAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class RedeemListActivity extends BaseActivity<RedeemRecordListPresenter> implements
    BaseQuickAdapter.OnItemChildClickListener, UserIntegralContract.RedeemRecordView {

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.rv_order_integral)
  RecyclerView rvOrderIntegral;

  @BindView(R.id.srl_order_list)
  SwipeRefreshLayout srlOrderList;

  /**
   * Number of the most recent page requested; it must be set before each request, because the
   * result callback reads it to choose between replace and append.
   */
  int page;

  CommonProgressDialog mProgressDialog;
  RecyclerViewHelper mRecyclerViewHelper;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_redeem_record;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.title_redeem_record));

    // The helper's page count of 20 matches the page size passed in every myExchangeList call
    // below.
    mRecyclerViewHelper = new RecyclerViewHelper.Builder<ProductRedeemInfo>()
        .setRecyclerView(rvOrderIntegral)
        .setPageCount(20)
        .setSwipeRefreshLayout(srlOrderList)
        .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
        .setLayoutManager(new LinearLayoutManager(this))
        .setAdapter(new IntegralRedeemAdapter(this, null))
        .setRequestRefreshListener(() -> {
          if (mPresenter != null) {
            // Refresh resets to page 1, so the next non-empty result replaces the list.
            page = 1;
            mPresenter.myExchangeList(page, 20);
          }
        })
        .setRequestLoadMoreListener(() -> {
          if (mPresenter != null) {
            // Pre-increment: with page at 1 this requests page 2 and leaves page at 2, so the
            // response is appended.
            mPresenter.myExchangeList(++page, 20);
          }
        })
        .setOnItemChildClickListener(this)
        .build();

    // Initial load; it is skipped, like every request here, if no presenter was injected.
    if (mPresenter != null) {
      page = 1;
      mPresenter.myExchangeList(page, 20);
    }

    HashMap<String, Integer> hashMap = new HashMap<>();
    // Top spacing in pixels from a dimension resource, passed to the item decoration under the
    // "top_decoration" key.
    hashMap.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_35));
    rvOrderIntegral.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
    // After any message, load-more is turned off with no new data, so a failed request doesn't
    // keep the loading footer running.
    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerIntegralComponent.builder()
        .appComponent(appComponent)
        .userIntegralModule(new UserIntegralModule(this))
        .build().inject(this);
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
  public void onGetRedeemListView(List<ProductRedeemInfo> list) {
    // list is used without a null check, so the presenter must pass a non-null list; an empty
    // result on any page turns off further loading.
    if (!list.isEmpty()) {
      // Example: page 1 with 20 records replaces the list; after a load-more, page 2's records are
      // appended; an empty page 3 ends loading.
      if (page == 1) {
        mRecyclerViewHelper.doRefreshed(list);
      } else {
        mRecyclerViewHelper.doLoadMore(list);
      }
    } else {
      mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
  }

  @OnClick(R.id.tv_title_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Every resume, including a return from OrderInfoActivity, reloads from page 1 and drops any
    // pages appended earlier.
    if (mPresenter != null) {
      page = 1;
      mPresenter.myExchangeList(page, 20);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this, OrderInfoActivity.class);
    // The cast relies on the adapter's data holding ProductRedeemInfo items; the record goes to
    // the next screen as a Serializable extra under this key.
    intent.putExtra("INTENT_SERIALIZABLE_ONE", (ProductRedeemInfo)adapter.getData().get(position));
    startActivity(intent);
  }
}
