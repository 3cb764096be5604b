/*
 * Collects a real name and an ID card number, checks them on the device, and asks the presenter to
 * submit them for real-name verification. initView styles the status bar and returns the layout,
 * and initData sets the title and limits what the ID card field accepts. A submit tap builds a
 * ReakNameParams only after isGoRealName passes. The presenter answers through goRealNameFail,
 * which shows its message, or goRealNameSuccess, which updates the cached user and closes the
 * screen. mPresenter is set by setupActivityComponent.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.IDCardUtils;
import com.tordevia.xiangyangtravel.di.component.DaggerRealNameComponent;
import com.tordevia.xiangyangtravel.di.module.RealNameModule;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.RealNamePresenter;

import java.text.ParseException;

/**
 * 实名认证
 * <p>
 */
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, Color.parseColor("#1D6CF7"), 0);
        //沉浸式状态栏字体颜色
        StatusBarUtils.changeStatusBarTextColor(this, true);
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("实名认证");
        //控制键盘的弹出
        etIdCard.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Only digits and upper-case X are accepted, so a lower-case x typed as the last
                // check character is dropped rather than converted.
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0','X'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                // TYPE_CLASS_PHONE opens a phone-style keypad, while getAcceptedChars above still
                // decides which typed characters are kept.
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    @OnClick({R.id.tv_title_back,R.id.bt_login_new_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_login_new_login:
                //去认证
                ToastUtil.showShort("去认证");
                // The toast above fires on every tap, before validation; the params object is
                // filled and sent only when both fields pass isGoRealName.
                ReakNameParams reakNameParams=new ReakNameParams();
                // Text is used untrimmed, so leading or trailing spaces reach validation and the
                // request exactly as typed.
                String IdCard = etIdCard.getText().toString();
                String RealName = etRealName.getText().toString();
                if (isGoRealName(RealName,IdCard)){
                    reakNameParams.setIdCardNo(IdCard);
                    reakNameParams.setRealName(RealName);
                    mPresenter.goRealName(reakNameParams);
                }
                break;

        }
    }

    /**
     * Returns true only when the name and the ID are both non-empty and IDCardUtils accepts the
     * ID. The checks run in that order and stop at the first failure, so each tap shows one toast
     * for one problem. A name made only of spaces counts as non-empty here.
     */
    public boolean isGoRealName(String name,String idCard){
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(idCard)){
            ToastUtil.showShort("请输入身份证号");
            return false;
        }
        try {
            if (!IDCardUtils.IDCardValidate(idCard)) {
                ToastUtil.showShort("请输入正确的身份证号");
                return false;
            }
        } catch (ParseException e) {
            // A ParseException from the validator is handled the same way as an invalid number: it
            // is logged, a toast is shown, and the method returns false.
            e.printStackTrace();
            ToastUtil.showShort("请输入正确的身份证号");
            return false;
        }
        return true;
    }

    @Override
    public void goRealNameFail(String msg){
        // Shows the presenter's error text as is; the form stays filled, so the user can correct
        // it and tap again.
        ToastUtil.showShort(msg);
    }
    // 实名认证成功的操作
    @Override
    public void goRealNameSuccess(){
        //toast提示
        ToastUtil.showShort("实名认证成功");
        //更新本地userinfo
        User user= UserCacheImpl.getInstance().getUser(RealNameActivity.this);
        // Expects a user to be cached already, because the result is used directly. Status "0" is
        // saved back before finish, so later reads of the cache see the new value.
        user.setRealNameStatus("0");
        UserCacheImpl.getInstance().saveUser(RealNameActivity.this,user);
        //finish
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // inject(this) is what sets mPresenter; onClick uses it, so this must have run before the
        // submit button is tapped.
        DaggerRealNameComponent
                .builder()
                .appComponent(appComponent)
                .realNameModule(new RealNameModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loading callbacks do nothing on this screen, so no progress UI appears while a submission is
     * pending.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Same null check, then ArmsUtils starts the intent.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }



}
