/*
 * Lists the user's invoice titles and lets them be added, edited, deleted or picked. Every
 * onResume, pull-to-refresh and load-more asks the presenter for the list with queryByUserPhone.
 * The presenter answers through onInvoiceTitleList, onRecyclerEmptyView or onRefreshListView. A
 * right swipe menu on each row either opens InvoiceTitleAddActivity with that row for editing or
 * asks for confirmation and deletes it. Tapping a row's child view returns that title to the
 * caller as RESULT_OK, and row positions from both kinds of click index into mList.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitlePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.invoice.EInvoiceHeadAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;

public class InvoiceTitleListActivity extends BaseActivity<UserInvoiceTitlePresenter> implements
    BaseQuickAdapter.OnItemChildClickListener, InvoiceContract.InvoiceTitleListView {

  CommonProgressDialog mProgressDialog;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_title_more)
  TextView tvTitleMore;
  @BindView(R.id.rv_invoice_title_list)
  SwipeRecyclerView rvInvoiceTitleList;
  @BindView(R.id.srl_invoice_title_list)
  SwipeRefreshLayout srlInvoiceTitleList;

  /**
   * Set only by onInvoiceTitleList; it is null before the first answer or when that answer was
   * null.
   */
  List<InvoiceHeadParam> mList;
  RecyclerViewHelper<InvoiceHeadParam> mRecyclerViewHelper;

  /**
   * 初始化recyclerView
   */
  private void initRecyclerView() {
    // The spacing map passed to the decoration holds only a top entry, qb_px_45 converted to
    // pixels.
    HashMap<String, Integer> hashMap = new HashMap<>();
    int top = getResources().getDimensionPixelSize(R.dimen.qb_px_45);

    hashMap.put("top_decoration", top);
    rvInvoiceTitleList.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));

    // Every row gets the same two right-side items in this order, edit then delete, both qb_px_230
    // wide and as tall as the row; the click listener's position check relies on that order.
    rvInvoiceTitleList.setSwipeMenuCreator((leftMenu, rightMenu, i) -> {
      int width = getResources().getDimensionPixelSize(R.dimen.qb_px_230);

      SwipeMenuItem editItem = new SwipeMenuItem(InvoiceTitleListActivity.this);
      editItem.setText("编辑");
      editItem.setTextColor(getResources().getColor(R.color.white));
      editItem.setTextSize(15);
      editItem.setWidth(width);
      editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      editItem.setBackgroundColor(getResources().getColor(R.color.color_3d83ff));
      rightMenu.addMenuItem(editItem);

      SwipeMenuItem deleteItem = new SwipeMenuItem(InvoiceTitleListActivity.this);
      deleteItem.setText("删除");
      deleteItem.setTextColor(getResources().getColor(R.color.white));
      deleteItem.setTextSize(15);
      deleteItem.setWidth(width);
      deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      deleteItem.setBackgroundColor(getResources().getColor(R.color.color_e54c4c));
      rightMenu.addMenuItem(deleteItem);

    });

    // menuBridge.getPosition() is the index of the tapped menu item (0 for edit, 1 for delete),
    // while i is the row's adapter position in mList; the menu is closed first so the row is back
    // in place when the next screen or dialog appears.
    rvInvoiceTitleList.setOnItemMenuClickListener((menuBridge, i) -> {
      menuBridge.closeMenu();
      if (menuBridge.getPosition() == 0) {
        Intent intent = new Intent(this, InvoiceTitleAddActivity.class);
        // The row is put under the key InvoiceTitleAddActivity reads to enter edit mode; when that
        // screen finishes, onResume reloads the list.
        intent.putExtra("INTENT_SERIALIZABLE_ONE", mList.get(i));
        startActivity(intent);
      } else {
        DialogUtils.showTwoDialog(this, this.getResources().getString(R.string.txt_delete_record),
            this.getResources().getString(R.string.txt_sure),
            this.getResources().getString(R.string.txt_cancel),
            (dialog, isButtonPositive) -> {
              // Only the confirm button deletes, passing the row's id; cancel does nothing.
              if (isButtonPositive) {
                if (mPresenter != null) {
                  InvoiceHeadParam data = mList.get(i);
                  mPresenter.deleteInvoiceHead(data.getId());
                }
              }
            });
      }
    });


  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    title.setText(getResources().getString(R.string.txt_invoice_title));
    tvTitleMore.setVisibility(View.VISIBLE);
    tvTitleMore.setText(getResources().getString(R.string.txt_add));
    initRecyclerView();

    // The adapter starts with no data, so rows appear only after onInvoiceTitleList hands a list
    // to the helper; refresh and load-more both call the same queryByUserPhone with no page
    // argument.
    mRecyclerViewHelper =
        new RecyclerViewHelper.Builder<InvoiceHeadParam>().setRecyclerView(rvInvoiceTitleList)
            .setPageCount(20)
            .setSwipeRefreshLayout(srlInvoiceTitleList)
            .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
            .setLayoutManager(new LinearLayoutManager(this))
            .setAdapter(new EInvoiceHeadAdapter(null))
            .setRequestRefreshListener(() -> {
              if (mPresenter != null) {
                mPresenter.queryByUserPhone();
              }
            })
            .setRequestLoadMoreListener(() -> {
              if (mPresenter != null) {
                mPresenter.queryByUserPhone();
              }
            })
            .setOnItemChildClickListener(this)
            .build();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_invoice_title_list;
  }

  @Override
  public void onInvoiceTitleList(List<InvoiceHeadParam> list) {
    mList = list;
    // A null list is passed on as a refresh with no data and loading more turned off; a non-null
    // list goes to doRefreshed.
    if (list == null) {
      if (mRecyclerViewHelper != null) {
        mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
      }
    } else {
      if (mRecyclerViewHelper != null) {
        mRecyclerViewHelper.doRefreshed(list);
      }
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
    // Reuses the intent that started this screen to carry the chosen title back, so a caller that
    // started it for a result receives the row under INTENT_SERIALIZABLE_ONE.
    Intent intent = getIntent();
    intent.putExtra("INTENT_SERIALIZABLE_ONE", mList.get(i));
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void onRecyclerEmptyView() {
    // Stops the refresh indicator and shows the list as refreshed with no data and nothing more to
    // load.
    mRecyclerViewHelper.setRefresh(false);
    if (mRecyclerViewHelper != null) {
      mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
  }

  @Override
  public void onRefreshListView() {
    if (mPresenter != null) {
      mPresenter.queryByUserPhone();
    }
  }

  @Override
  protected void onResume() {
    // Querying here rather than only in initData means that returning from the add or edit screen
    // shows the updated list.
    super.onResume();
    if (mPresenter != null) {
      mPresenter.queryByUserPhone();
    }
  }

  @OnClick({R.id.tv_title_back, R.id.tv_title_more})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.tv_title_more:
        // Started without an extra, so the add screen opens in add mode.
        startActivity(new Intent(this, InvoiceTitleAddActivity.class));
        break;
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injection sets mPresenter; the presenter calls in this class check for null because it may
    // not be set yet.
    DaggerInvoiceComponent
        .builder()
        .appComponent(appComponent)
        .userInvoiceModule(new UserInvoiceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    if (mProgressDialog == null) {
      // Created on first use and reused by later calls; hideLoading skips it while it is null.
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Presenter messages appear as short toasts.
    ToastUtil.showShort(message);
  }
}
