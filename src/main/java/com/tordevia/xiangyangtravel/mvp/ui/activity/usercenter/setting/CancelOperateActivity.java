/*
 * Middle step of account cancellation. Tapping the apply button starts CancelVerifyActivity
 * without finishing this screen, so Back from verification returns here. Like the other steps, it
 * implements AccountCancelContract.View with a toast for messages and a progress dialog for
 * loading, but its own code never calls the presenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountCancelComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountCancelModule;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * <p>注销操作</p>
 * <p>注销操作</p>
 *
 */
public class CancelOperateActivity extends BaseActivity<AccountCancelPresenter> implements
    AccountCancelContract.View {

  @BindView(R.id.title)
  TextView title;
  /**
   * Set by showLoading; hideLoading skips the dismiss while it is still null.
   */
  private CommonProgressDialog mProgressDialog;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_cancel_operate;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injects the shared AccountCancelPresenter and registers this activity as its view, so
    // presenter callbacks for loading and messages reach this screen.
    DaggerAccountCancelComponent.builder()
        .appComponent(appComponent)
        .accountCancelModule(new AccountCancelModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("注销账号");
  }

  /**
   * Both ids go to one handler and are told apart by view id; ids without a case fall to default
   * and are ignored.
   */
  @OnClick({R.id.tv_title_back, R.id.btn_cancel_apply})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.btn_cancel_apply:
        // This activity is not finished, so it stays in the back stack under the verify screen.
        Intent intent = new Intent(this, CancelVerifyActivity.class);
        startActivity(intent);
        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
  }

  @Override
  public void showLoading() {
    mProgressDialog = new CommonProgressDialog(this);
    mProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }
}
