/*
 * First screen of account cancellation. Ticking the agreement checkbox enables the apply button,
 * and pressing that button asks the injected AccountCancelPresenter to run its query. The
 * presenter answers through the AccountCancelContract.View callbacks: showLoading and hideLoading
 * wrap the request in a progress dialog, showMessage toasts text, and onCancelSuccess opens the
 * operate or failure screen according to the returned UserCancelInfo. Tapping the protocol text
 * opens the agreement page in WebViewActivity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountCancelComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountCancelModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserCancelInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * <p>注销申请</p> <p>注销申请</p>
 *
 */
public class CancelApplyActivity extends BaseActivity<AccountCancelPresenter> implements
    AccountCancelContract.View {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.cb_cancel)
  CheckBox cbCancel;
  @BindView(R.id.tv_cancel_protocol)
  TextView tvCancelProtocol;
  @BindView(R.id.ll_protocol)
  LinearLayout llProtocol;
  @BindView(R.id.btn_cancel_apply)
  Button btnCancelApply;
  /**
   * Holds the dialog most recently created by showLoading so that hideLoading can dismiss it; it
   * stays null until the first load.
   */
  private CommonProgressDialog mProgressDialog;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_account_cancel;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the cancel component with this activity as the contract view and fills mPresenter;
    // CancelOperateActivity and CancelVerifyActivity build the same component the same way.
    DaggerAccountCancelComponent.builder()
        .appComponent(appComponent)
        .accountCancelModule(new AccountCancelModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("注销账号");

    // On every check change the apply button takes the checkbox's state, so the button is on
    // exactly while the agreement is ticked.
    cbCancel.setOnCheckedChangeListener((buttonView, isChecked) -> {
      btnCancelApply.setEnabled(isChecked);
    });
  }

  @OnClick({R.id.tv_title_back, R.id.tv_cancel_protocol, R.id.ll_protocol, R.id.btn_cancel_apply})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.tv_cancel_protocol:
        Intent intent = new Intent(CancelApplyActivity.this, WebViewActivity.class);
        // The page address is the backend.url system property, or the built-in default when that
        // property is unset, followed by the cancellation route with type=Android.
        intent.putExtra("URL", System.getProperty("backend.url", "https://a.transit.example:8443") + "/viewPageModule/jumpIndex/#/cancellation?type=Android");
        intent.putExtra("TITLE", getString(R.string.protocol_account_cancel));
        startActivity(intent);
        break;
      case R.id.ll_protocol:
        // Tapping anywhere on the protocol row flips the checkbox; setChecked also fires the
        // listener set in initData, so the button state below ends up the same either way.
        cbCancel.setChecked(!cbCancel.isChecked());
        if (cbCancel.isChecked()){
          btnCancelApply.setEnabled(true);
        }else {
          btnCancelApply.setEnabled(false);
        }
        break;
      case R.id.btn_cancel_apply:
        // When injection did not run, mPresenter is null and the tap does nothing.
        if (mPresenter != null) {
          mPresenter.query();
        }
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

  @Override
  public void onCancelSuccess(UserCancelInfo cancelInfo) {
    // A null result leaves the user on this screen. When isCanLogout() is true,
    // CancelOperateActivity opens; when it is false, CancelFailureActivity opens; in both cases
    // this activity finishes, so Back skips the agreement.
    if (cancelInfo != null) {
      Intent cancelIntent = null;
      if (cancelInfo.isCanLogout()) {
        //验证成功，跳转注销操作页面
        cancelIntent = new Intent(this, CancelOperateActivity.class);
      } else {
        //验证失败，跳转注销失败页面
        cancelIntent = new Intent(this, CancelFailureActivity.class);
      }
      startActivity(cancelIntent);
      finish();
    }
  }
}
