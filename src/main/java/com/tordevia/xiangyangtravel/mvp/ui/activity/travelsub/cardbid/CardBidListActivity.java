/*
 * Shows the user's card application records in a swipe-to-refresh, paged list and starts new
 * applications. Record loads and deletions go through the injected presenter's applyRecordingList,
 * with BID_RECORD_LIST or BID_RECORD_DELETE as the first argument. Results come back in
 * onRecordListSuccess, which stores them in mList. The swipe delete menu and the row click
 * listener both read mList by position, so they act on the last list received. The list is
 * requested again on each onResume, pull-to-refresh and load-more.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard.BidRecordAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class CardBidListActivity extends BaseActivity<BidRecordListPresenter> implements
    BaseQuickAdapter.OnItemChildClickListener, CardBidContract.RecordListView {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.layout_student)
  RelativeLayout layoutStudent;
  @BindView(R.id.layout_senile)
  RelativeLayout layoutSenile;
  @BindView(R.id.rv_bid_record)
  SwipeRecyclerView rvBidRecord;
  @BindView(R.id.srl_bid_record)
  SwipeRefreshLayout srlBidRecord;

  /**
   * Operation codes given as the first argument of applyRecordingList: 1 asks for the record list,
   * 2 deletes the record whose order id is passed with it.
   */
  public int BID_RECORD_LIST = 1;
  public int BID_RECORD_DELETE = 2;
  RecyclerViewHelper mRecyclerViewHelper;
  /**
   * Last record list received in onRecordListSuccess, null until then; adapter positions from the
   * menu and child click listeners index into it.
   */
  List<BidRecordInfo.BidRecordEntity> mList;

  @OnClick({R.id.tv_title_back, R.id.layout_student, R.id.layout_senile})
  public void onViewClicked(View view) {
    Intent intent;
    // Both card layouts open BidAgreementActivity and differ only in INTENT_INT_FLAG: 1 for the
    // student layout, 2 for the senile layout.
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.layout_student:
        intent = new Intent(CardBidListActivity.this, BidAgreementActivity.class);
        intent.putExtra("INTENT_INT_FLAG", 1);
        startActivity(intent);
        break;
      case R.id.layout_senile:
        intent = new Intent(CardBidListActivity.this, BidAgreementActivity.class);
        intent.putExtra("INTENT_INT_FLAG", 2);
        startActivity(intent);
        break;
    }
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component with a module made from this activity as its view, then injects, which
    // sets mPresenter before the base class calls initData.
    DaggerBidCardComponent
        .builder()
        .appComponent(appComponent)
        .bidCardModule(new BidCardModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    // Layout the base activity inflates before the bound views are available.
    return R.layout.activity_card_bidding;
  }

  /**
   * Installs the per-row swipe menu and its click handler; initData calls this before the list
   * helper is built.
   */
  private void initRecyclerView() {
    final CardBidListActivity activity = this;
    rvBidRecord.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
      // Menu width comes from a dimension resource already converted to pixels; the height matches
      // the row.
      int size = activity.getResources().getDimensionPixelSize(R.dimen.qb_px_230);

      // 各种文字和图标属性设置。
      SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
      deleteItem.setText("删除");
      deleteItem.setTextColor(getResources().getColor(R.color.white));
      deleteItem.setTextSize(15);
      deleteItem.setWidth(size); // 像素。
      deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度，match_parent
      deleteItem.setBackgroundColor(getResources().getColor(R.color.color_e54c4c));
      rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
    });
    // The position is the swiped row. The menu is closed first, then a confirm dialog is shown,
    // and only a confirmed choice with a presenter present sends the delete request.
    rvBidRecord.setOnItemMenuClickListener((menuBridge, position) -> {
      // 先关闭侧滑菜单
      menuBridge.closeMenu();
      DialogUtils.showTwoDialog(activity, getResources().getString(R.string.txt_delete_record), getResources().getString(R.string.txt_sure),
          getResources().getString(R.string.txt_cancel), (dialog, confirm) ->{
        if (confirm){
          if (mPresenter!=null){
            // The order id comes from mList at the swiped position, so mList must match the rows
            // on screen.
            String orderId =mList.get(position).getApplyOrderId();
            mPresenter.applyRecordingList(BID_RECORD_DELETE, orderId);
          }
        }
      });
    });
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("优惠卡申办");
    initRecyclerView();
    // Page size is 20. Refresh and load-more send the same request with no page argument, so any
    // paging is up to the presenter.
    mRecyclerViewHelper = new RecyclerViewHelper.Builder<BidRecordInfo.BidRecordEntity>()
        .setRecyclerView(rvBidRecord)
        .setPageCount(20)
        .setSwipeRefreshLayout(srlBidRecord)
        .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
        .setLayoutManager(new LinearLayoutManager(this))
        .setAdapter(new BidRecordAdapter(null))
        .setRequestRefreshListener(() -> {
          if (mPresenter != null) {
            mPresenter.applyRecordingList(BID_RECORD_LIST, null);
          }
        })
        .setRequestLoadMoreListener(() -> {
          if (mPresenter != null) {
            mPresenter.applyRecordingList(BID_RECORD_LIST, null);
          }
        })
        .setOnItemChildClickListener(this).build();
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
    mRecyclerViewHelper.setRefresh(false);
    if (mRecyclerViewHelper != null) {
      mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mPresenter != null) {
      mPresenter.applyRecordingList(BID_RECORD_LIST, null);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    BidRecordInfo.BidRecordEntity entity =
        mList.get(position);
    Intent intent;
    if (entity.getBusinessType().equals("1")) {
      intent = new Intent(CardBidListActivity.this,
          BidStudentCardActivity.class);
    } else {
      intent = new Intent(CardBidListActivity.this,
          BidSenileCardActivity.class);
    }
    intent.putExtra("INTENT_SERIALIZABLE_ONE", entity);
    startActivity(intent);
  }

  @Override
  public void onRecordListSuccess(BidRecordInfo data) {
    if (data==null) {
      if (mRecyclerViewHelper != null) {
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
      }
      return;
    }
    mList = data.getApplyRecordingList();

    if (mRecyclerViewHelper != null) {
      mRecyclerViewHelper.doRefreshed(mList);
    }
  }

}
