/*
 * Shows the sign-in and exchange rules as HTML. initData sets the title, turns on JavaScript for
 * the WebView and asks the presenter for the rule, and onGetRuleView then loads the returned HTML
 * string into the WebView. The back button finishes the screen, and the loading dialog is created
 * lazily and reused.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralRuleInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteSignRulePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

public class InteSignRuleActivity extends BaseActivity<InteSignRulePresenter> implements UserIntegralContract.InteRuleView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wv_rule)
    WebView wvRule;

    CommonProgressDialog mProgressDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Uses the same component builder as the sign-in screen, with this activity passed as the
        // view.
        DaggerIntegralComponent
                .builder()
                .appComponent(appComponent)
                .userIntegralModule(new UserIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_integral_sign_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("签到兑换规则");

        WebSettings ws = wvRule.getSettings();
        ws.setJavaScriptEnabled(true);

        // The request is made after the WebView settings are applied, so the HTML that comes back
        // renders with them.
        if (null != mPresenter) mPresenter.signExChangeRule();
    }


    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        // Created on the first call and reused, so hideLoading dismisses the same dialog instance.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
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
        ToastUtil.showShort(message);
    }

    @Override
    public void onGetRuleView(IntegralRuleInfo ruleInfo) {
        // ruleInfo is used without a null check, so the presenter must pass a non-null value. With
        // a null base URL, the HTML is loaded as the page body, decoded as UTF-8.
        wvRule.loadDataWithBaseURL(null, ruleInfo.getInfo(), "text/html", "utf-8", null);
    }
}
