/*
 * Real-name verification screen: the user enters a name and an ID number. On submit, isGoRealName
 * checks both fields locally, and only then are they packed into ReakNameParams and sent to the
 * presenter's goRealName. Results return through goRealNameSuccess, which opens
 * UpdateLoginPwdActivity, or goRealNameFail, which shows a toast. The ID field accepts only digits
 * and X or x. One progress dialog field is shared by showLoading and hideLoading.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.content.Intent;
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
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.IDCardUtils;
import com.tordevia.xiangyangtravel.di.component.user.DaggerRealNameComponent;
import com.tordevia.xiangyangtravel.di.module.user.RealNameModule;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.RealNamePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 实名认证
 */
public class IdentityValidationActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.bt_commint)
    public Button btCommint;
    private String noSetPayPwd;

    private CommonProgressDialog mProgressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identity_validation;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealNameComponent
                .builder()
                .appComponent(appComponent)
                .realNameModule(new RealNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, -1, 0);
        StatusBarUtils.changeStatusBarTextColor(this, true);
        noSetPayPwd = getIntent().getStringExtra("NOSETPAYPWD");
        // The key listener limits typed characters to digits and X or x. TYPE_CLASS_TEXT keeps a
        // text keyboard so the letter X can be entered.
        etIdCard.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars =
                        {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

        });
    }

    @OnClick({R.id.tv_title_back, R.id.bt_commint})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.bt_commint:
                // The params object is created on every click, but it is filled and sent only
                // after validation passes.
                ReakNameParams reakNameParams = new ReakNameParams();
                String idCard = etIdCard.getText().toString();
                String name = etName.getText().toString();
                if (isGoRealName(name, idCard)) {
                    // The raw field text is sent. The x-to-X replacement in isGoRealName changes
                    // only that method's local parameter, so an ID typed ending in x is sent with
                    // a lowercase x.
                    reakNameParams.setIdCardNo(idCard);
                    reakNameParams.setRealName(name);
                    mPresenter.goRealName(reakNameParams);
                }
                break;
            case R.id.tv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否可以实名认证
     */
    public boolean isGoRealName(String name, String idcard) {
        // An empty name returns early with a prompt, so the ID number is not checked in that case.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return false;
        }
        // A lowercase x is uppercased before validation, for example "...123x" becomes "...123X".
        // Empty input skips this step and goes straight to the validator.
        if (!TextUtils.isEmpty(idcard))
            if (idcard.contains("x")) {
                Logger.e("身份替换前" + idcard);
                idcard = idcard.replace("x", "X");
                Logger.e("身份替换后" + idcard);
            }
        // Every validator rejection shows the same prompt to enter the ID number, whether the
        // field is empty or malformed.
        if (!IDCardUtils.IDCardValidate(idcard)) {
            ToastUtil.showShort("请输入身份证号");
            return false;
        }
        return true;
    }

    @Override
    public void goRealNameSuccess() {

        // This screen is not finished, so Back from UpdateLoginPwdActivity returns here. The extra
        // "pay" is set to the value "pay".
        Intent intent = new Intent(this, UpdateLoginPwdActivity.class);
        intent.putExtra("pay", "pay");
        startActivity(intent);

    }

    @Override
    public void goRealNameFail(String description) {
        // The failure description is shown as a short toast, and the fields stay filled for
        // another attempt.
        ToastUtil.showShort(description);
    }


    @Override
    public void showLoading() {
        // Each call replaces the stored dialog, so only the latest one can be dismissed by
        // hideLoading.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }


    @Override
    public void hideLoading() {
        // The null guard allows hideLoading to be called before any dialog has been shown.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

}
