/*
 * Lets the user submit a real name and ID card number for real-name verification, then records the
 * result in the cached user. onClick reads both fields and isGoRealName checks them. Only a
 * passing pair is packed into ReakNameParams and handed to the injected presenter. The outcome
 * comes back through goRealNameSuccess or goRealNameFail. On success the cached user is updated
 * and a refresh event is posted, then the screen either closes or, when no payment password is
 * set, first offers to set one through notSetPayPwd.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.IDCardUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.user.DaggerRealNameComponent;
import com.tordevia.xiangyangtravel.di.module.user.RealNameModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RealNamePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import org.simple.eventbus.EventBus;

public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_real_name)
    public EditText etRealName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.bt_login_new_login)
    public Button btLoginNewLogin;
    private CommonProgressDialog mProgressDialog;

    @Override
    public void initData(Bundle savedInstanceState) {

        title.setText("实名认证");

        // Restricts typing in the ID field to the ten digits and X or x; other keys are ignored.
        etIdCard.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                // A plain text input type keeps a letter keyboard up so X can be typed; a number
                // type would offer no X key.
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
                return numberChars;
            }
        });

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_real_name;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realNameModule(new RealNameModule(this))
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
        // Guards against hideLoading arriving before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void goRealNameSuccess() {
        ToastUtil.showShort("实名认证成功");

        //实名成功后将状态保存
        User user = UserCacheImpl.getInstance().getUser(this);
        // The status written here is the string "0", and the cached copy is saved back so later
        // reads of the user see it.
        user.setRealNameStatus("0");
        UserCacheImpl.getInstance().saveUser(this, user);

        //通知刷新页面
        EventBus.getDefault().post("刷新用户信息", "remind_the_refresh");

        //检测是否设置了支付密码
        if (!user.isSetPayPwd()) {
            // Both branches end in finish: here through either dialog button, otherwise directly.
            notSetPayPwd();
        } else {
            finish();
        }

    }

    public void killMyself() {
        finish();
    }

    @Override
    public void goRealNameFail(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void showMessage(String message) {
        checkNotNull(message);
        // Rejects a null message, then shows it as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    //校验姓名和身份证号
    public boolean isGoRealName(String realName, String idcard) {
        // Returns false after a toast at the first failing check, so at most one message shows;
        // for example, an empty name stops before the ID is looked at.
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showShort("请输入姓名");
            return false;
        }
        // Lowercase x is upper-cased before IDCardValidate sees it, so an ID ending in x is
        // checked as if it ended in X.
        if (!TextUtils.isEmpty(idcard) && idcard.contains("x")) {
            idcard = idcard.replace("x", "X");
        }
        if (!IDCardUtils.IDCardValidate(idcard)) {
            ToastUtil.showShort("请输入身份证号");
            return false;
        }


        return true;
    }


    @OnClick({R.id.tv_title_back, R.id.bt_login_new_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_login_new_login:
                // The params object is filled and sent only if isGoRealName returns true;
                // otherwise nothing reaches the presenter and the toast explains why.
                ReakNameParams params = new ReakNameParams();
                String idcard = etIdCard.getText().toString();
                String realName = etRealName.getText().toString();
                if (isGoRealName(realName, idcard)) {
                    params.setIdCardNo(idcard);
                    params.setRealName(realName);
                    mPresenter.goRealName(params);
                }
                break;
        }
    }


    public void notSetPayPwd() {
        // Shows a dialog built from three string resources. leftButton opens
        // UpdateLoginPwdActivity with the extra "pay" set to "pay" and closes this screen, while
        // rightButton only closes it.
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_setpaypwd),
                getResources().getString(R.string.txt_set_immediately),
                getResources().getString(R.string.cancle), new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        Intent intent = new Intent(RealNameActivity.this, UpdateLoginPwdActivity.class);
                        intent.putExtra("pay", "pay");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void rightButton() {
                        finish();
                    }
                });

    }

}
