/*
 * Lists the user's saved mailing addresses, for choosing one and for managing them. The list is
 * requested from the presenter with a PostAddressParam of type TYPE_ADD_ADDRESS at start, on
 * refresh, on load-more, and when AddNewAddressActivity returns RESULT_OK. getPostAddressInfo
 * stores the result in mList and switches between the empty view and the list. Tapping a row
 * returns that address to the caller and closes the screen. The edit button, add button and title
 * action open AddNewAddressActivity, with the address or with null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BidAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PostAddressParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.bidcard.UserAddressAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import java.util.List;

public class MailAddressActivity extends BaseActivity<BidAddressInfoPresenter> implements
    BaseQuickAdapter.OnItemChildClickListener, CardBidContract.BidAddressView {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_title_more)
  TextView tvTitleMore;
  @BindView(R.id.iv_title_more)
  ImageView ivTitleMore;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  @BindView(R.id.rv_address)
  RecyclerView rvAddress;
  @BindView(R.id.srl_address)
  SwipeRefreshLayout srlAddress;

  RecyclerViewHelper mRecyclerViewHelper;
  /**
   * Serves as the startActivityForResult request code and as the type in every address request;
   * onActivityResult checks it as the request code.
   */
  public static final int TYPE_ADD_ADDRESS = 1;
  /**
   * Last address list received, null until the first response; row positions from onItemChildClick
   * index into it.
   */
  List<PostAddressInfo.ReceiverInfo> mList;
  /**
   * The Intent that started this screen, kept in initData. On selection the chosen address is
   * added to it and sent back as the result, so the caller receives its own extras plus the
   * address.
   */
  Intent intent;

  /**
   * A new dialog is made on each showLoading; hideLoading dismisses only the most recent one.
   */
  private CommonProgressDialog mCommonProgressDialog;

  @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.btn_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.tv_title_more:
      case R.id.btn_add:
        toAddressDetail(null);
        break;
    }
  }

  /**
   * A null entity opens the screen for a new address and a non-null one opens it for editing. Both
   * use TYPE_ADD_ADDRESS so the list reloads when it returns RESULT_OK.
   */
  private void toAddressDetail(PostAddressInfo.ReceiverInfo entity){
    Intent intent = new Intent(MailAddressActivity.this,
        AddNewAddressActivity.class);
    intent.putExtra("INTENT_SERIALIZABLE_ONE", entity);
    startActivityForResult(intent, TYPE_ADD_ADDRESS);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerBidCardComponent
        .builder()
        .appComponent(appComponent)
        .bidCardModule(new BidCardModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_mail_address;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.title_address_manager));
    // Both title actions start hidden; getPostAddressInfo shows the text action only when the list
    // is not empty.
    ivTitleMore.setVisibility(View.GONE);
    tvTitleMore.setVisibility(View.GONE);
    tvTitleMore.setText(getResources().getString(R.string.txt_add_new_address));
    intent = getIntent();
    // The first request is sent here, before the helper exists; getPostAddressInfo checks the
    // helper for null before using it.
    if (mPresenter != null) {
      PostAddressParam param = new PostAddressParam();
      param.setType(TYPE_ADD_ADDRESS);
      mPresenter.receiverInfo(param);
    }
    // Page size is 20. Refresh and load-more send the same request as the first load, with no page
    // information.
    mRecyclerViewHelper = new RecyclerViewHelper.Builder<PostAddressInfo.ReceiverInfo>()
        .setRecyclerView(rvAddress).setPageCount(20).setSwipeRefreshLayout(srlAddress)
        .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
        .setLayoutManager(new LinearLayoutManager(this))
        .setAdapter(new UserAddressAdapter(null))
        .setRequestRefreshListener(() -> {
          if (mPresenter != null) {
            PostAddressParam param = new PostAddressParam();
            param.setType(TYPE_ADD_ADDRESS);
            mPresenter.receiverInfo(param);
          }
        })
        .setRequestLoadMoreListener(() -> {
          if (mPresenter != null) {
            PostAddressParam param = new PostAddressParam();
            param.setType(TYPE_ADD_ADDRESS);
            mPresenter.receiverInfo(param);
          }
        })
        .setOnItemChildClickListener(this).build();
  }

  @Override
  public void showMessage(String message) {
    // After the toast, stops the spinner and ends the refresh with no data and no further loading.
    ToastUtil.showShort(message);
    if (mRecyclerViewHelper != null) {
      mRecyclerViewHelper.setRefresh(false);
      mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // layout_address returns the address as RESULT_OK and finishes; tv_edit opens it for editing
    // and keeps this screen open.
    switch (view.getId()) {
      case R.id.layout_address:
        intent.putExtra("INTENT_SERIALIZABLE_ONE", mList.get(position));
        setResult(RESULT_OK, intent);
        finish();
        break;
      case R.id.tv_edit:
        toAddressDetail(mList.get(position));
        break;
    }

  }


  @Override
  public void getPostAddressInfo(PostAddressInfo data) {
    mList = data.getReceiverInfoList();
    if (data.getReceiverInfoList().isEmpty()) {
      rlEmpty.setVisibility(View.VISIBLE);
      srlAddress.setVisibility(View.GONE);
      tvTitleMore.setVisibility(View.GONE);
      mRecyclerViewHelper.setRefresh(false);
      if (mRecyclerViewHelper != null) {
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
      }
    } else {
      rlEmpty.setVisibility(View.GONE);
      srlAddress.setVisibility(View.VISIBLE);
      tvTitleMore.setVisibility(View.VISIBLE);
      if (mRecyclerViewHelper != null) {
        mRecyclerViewHelper.doRefreshed(mList);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK return from the add or edit screen reloads the list; a cancelled return
    // leaves it as it was.
    if (requestCode == TYPE_ADD_ADDRESS && resultCode == RESULT_OK) {
      if (mPresenter != null) {
        PostAddressParam param = new PostAddressParam();
        param.setType(TYPE_ADD_ADDRESS);
        mPresenter.receiverInfo(param);
      }
    }
  }

  @Override
  public void getAddressInfo(BidAddressInfo data) {
  }

  @Override
  public void showLoading() {
    mCommonProgressDialog = new CommonProgressDialog(this);
    mCommonProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mCommonProgressDialog != null){
      mCommonProgressDialog.dismiss();
    }
  }
}
