/*
 * Takes the second entry of a payment password and, when it matches the first, asks the presenter
 * to save it. The first entry arrives as the intent extra paypassword. Each time the
 * SecurityCodeView reports a full code through inputComplete, the two are compared, and only a
 * match calls updatePayPwd. On success the cached user is marked as having a payment password and
 * IntentUtils.finishPayPwd is called; on failure the message is shown as a toast.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerSetPayPwdComponent;
import com.tordevia.xiangyangtravel.di.module.user.SetPayPwdModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.SetPayPwdPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View, SecurityCodeView.InputCompleteListener {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.tv_pay_title)
    public TextView tvPayTitle;
    @BindView(R.id.tv_pay_message)
    public TextView tvPayMessage;
    @BindView(R.id.edit_pay_pwd)
    public SecurityCodeView editPayPwd;
    private String paypassword;
    private CommonProgressDialog mProgressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.WHITE, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // Read once here and kept for every later comparison in inputComplete.
        paypassword = getIntent().getStringExtra("paypassword");
        // Registers this activity so the code view calls its inputComplete and deleteContent.
        editPayPwd.setInputCompleteListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetPayPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setPayPwdModule(new SetPayPwdModule(this))
                .build()
                .inject(this);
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
    public void showMessage(String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void updatePwdFail(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void updatePwdSuccess() {
        ToastUtil.showShort("设置支付密码成功");

        //更改用户状态
        User user = UserCacheImpl.getInstance().getUser(this);
        // The flag is stored as the string "1" and saved back to the cache so later reads of the
        // user see the password as set.
        user.setIsSetPayPwd("1");
        UserCacheImpl.getInstance().saveUser(this, user);

        IntentUtils.finishPayPwd();
    }

    @Override
    public void inputComplete() {
        //判断密码是否一致

        if (!paypassword.equals(editPayPwd.getEditContent())) {
            // A mismatch only shows this toast; the presenter is not called and the typed code is
            // left as it is.
            ToastUtil.showShort("两次密码输入不一致");
        } else {
            // The first entry is what gets sent; after the match above it equals the code just
            // typed.
            mPresenter.updatePayPwd("02", paypassword);
        }


    }

    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and keyboard are requested on every resume, not just on creation, so the code view
        // is ready to type into after returning from another screen.
        editPayPwd.requestFocus();
        editPayPwd.showKeyboard();
    }

    @OnClick(R.id.tv_title_back)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
        }
    }
}
