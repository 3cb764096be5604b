/*
 * Final step of account cancellation. It shows the cached user's phone number in masked form, asks
 * the presenter for a verification code, and submits the entered code through apply. After the
 * presenter reports success, a dialog confirms it; dismissing that dialog clears the user cache
 * and the saved preferences, posts a token event and leaves only MainActivity open. Loading and
 * messages use the same dialog and toast callbacks as the other steps.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.integration.AppManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.app.utils.TimingUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountCancelComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountCancelModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

/**
 * <p>注销验证</p>
 * <p>注销验证</p>
 */
public class CancelVerifyActivity extends BaseActivity<AccountCancelPresenter> implements
    AccountCancelContract.View {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.bt_input_code)
  Button btInputCode;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  private CommonProgressDialog mProgressDialog;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_cancel_verify;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerAccountCancelComponent.builder()
        .appComponent(appComponent)
        .accountCancelModule(new AccountCancelModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    title.setText("手机验证");

    // If there is no cached user, or the phone is empty, the phone field keeps its layout text.
    User user = UserCacheImpl.getInstance().getUser(this);
    if (user != null && !TextUtils.isEmpty(user.getPhone())) {
      String phone = user.getPhone();
      // Keeps characters 0 to 2 and from index 7 to the end, with four stars between; for example,
      // an 11-digit number shows three digits, four stars and the last four digits.
      etPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
    }
  }

  @OnClick({R.id.tv_title_back, R.id.bt_input_code, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_back:
        finish();
        break;
      case R.id.bt_input_code:
        // The code request is skipped without a message when no presenter was injected.
        if (mPresenter != null) {
          mPresenter.getCode();
        }
        break;
      case R.id.btn_submit:
        // The code is trimmed, so input that is only spaces counts as empty; empty input shows a
        // toast and returns before the presenter is called.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
          ToastUtil.showShort("请输入验证码");
          return;
        }
        if (mPresenter != null) {
          mPresenter.apply(code);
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
  public void onCancelCodeSuccess() {
    // The code button and the phone field are handed to TimingUtils, with 60, only after the
    // presenter reports that the code request succeeded.
    TimingUtils.getSureCode(this, btInputCode, etPhone, 60);
    ToastUtil.showShort("获取验证码成功");
  }

  @Override
  public void onCancelApplySuccess() {
    // The cleanup runs only when the user taps the dialog button; until then the user data stays
    // in place.
    DialogUtils.showAlertDialog(this, "注销成功", "我知道了", (dialog, which) -> {
      dialog.dismiss();
      //清除用户缓存
      UserCacheImpl.getInstance().clearUser(this);
      //清除SP中保存的数据
      SPUtils.clear(this);
      //发送 black_list_or_token 事件
      EventBus.getDefault().post("null", "black_list_or_token");
      // Closes the other open activities except MainActivity. The cache and preferences are
      // cleared before the event is posted, so a subscriber that reads them finds them already
      // empty.
      AppManager.getAppManager().killAll(MainActivity.class);
      finish();
    });
  }
}
