/*
 * Agreement screen shown before the bus QR code is activated. initData disables the activate
 * button, loads an inline HTML page into the WebView and ties the checkbox to the button's enabled
 * state. The page's script calls back into the busCodeJS bridge to toggle the checkbox or to open
 * the agreement pages. Tapping the button activates through the presenter only for a real-name
 * verified user. Otherwise a dialog offers to open real-name verification.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerBusQRcodeGuideComponent;
import com.tordevia.xiangyangtravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode.BusQRcodeGuidePresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.PromptDialog;

public class BusQRcodeGuideActivity extends BaseActivity<BusQRcodeGuidePresenter> implements BusQRcodeGuideContract.View {
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvMore;
    @BindView(R.id.ll_agreement)
    public LinearLayout llAgreement;
    @BindView(R.id.cb_buscode_agreement)
    public CheckBox cbAgreement;
    @BindView(R.id.wv_agreement_prompt)
    public WebView wvPrompt;
    @BindView(R.id.btn_buscode_agree)
    public Button btnBuscode;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * The binding class installs this handler on the button.
     */
    @OnClick(R.id.btn_buscode_agree)
    public void clickActivityBtn() {
        // Verification is checked again at each tap, not only once in initData.
        if (LoginJudjeUtils.userIsRealName(this)) {
            if (mPresenter != null) {
                mPresenter.activateQR();
            }
        } else {
            showRealNameConfirmDialog();
        }
    }

    private void initViews() {
        tvTitleBack.setOnClickListener(v -> finish());
        title.setText(getString(R.string.title_bus_qrcode));
        tvMore.setVisibility(View.GONE);
        // The button stays disabled until the checkbox becomes checked, either by the checkbox
        // listener or by the bridge's toggle.
        btnBuscode.setEnabled(false);
    }

    private void initWebView() {
        // JavaScript must be on because the page's handlers call window.android methods.
        wvPrompt.getSettings().setJavaScriptEnabled(true);
        wvPrompt.getSettings().setBuiltInZoomControls(false);
        // The name "android" must match window.android in the page script, or every bridge call
        // fails.
        wvPrompt.addJavascriptInterface(new busCodeJS(), "android");
        // The page's onload runs onBodyClick, which registers click handlers on the elements with
        // ids content, a1 and a2. The links call stopPropagation, so tapping a link does not also
        // trigger the content handler that toggles the checkbox.
        wvPrompt.loadDataWithBaseURL(null,
                "<html><script type=\"text/javascript\">\n\nfunction onBodyClick(){\ndocument.getElementById(\"content\").addEventListener(\"click\",(e) => {\n                    window.android.onBodyClick();\n                    e.stopPropagation();\n                }, false);\ndocument.getElementById(\"a1\").addEventListener(\"click\",(e) => {\n                    window.android.onUserAgreement();\n                    e.stopPropagation();\n                }, false);\ndocument.getElementById(\"a2\").addEventListener(\"click\",(e) => {\n                    window.android.onBusCodeAgreement();\n                    e.stopPropagation();\n                }, false);}\n</script><meta name=\"viewport\" content=\"width=device-width, maximum-scale=1.0, minimum-scale=1.0, initial-scale=1.0, user-scalable=no, viewport-fit=cover\"></head><body bgcolor=#F2F2F2 class=\"agreement\" onload=\"onBodyClick()\"> <div id=\"content\"><a style=\" color:#999; font-size:11px;\">\u5f00\u901a\u793a\u4f8b\u516c\u4ea4\u5e76\u540c\u610f</a><a style=\" color:#1D6CF7; text-decoration:none; font-size:11px;\" href=\"javascript:void(0);\" id=\"a1\">\u300a\u8d26\u6237\u670d\u52a1\u534f\u8bae\u300b</a><a style=\" color:#999; font-size:11px;\">\u3001</a><a style=\" color:#1D6CF7; text-decoration:none; font-size:11px;\" href=\"javascript:void(0);\" id=\"a2\">\u300a\u4e58\u8f66\u7801\u670d\u52a1\u534f\u8bae\u300b</a><a style=\" color:#999; font-size:11px;\">\u5e76\u6388\u6743\u793a\u4f8b\u516c\u4ea4\u4f7f\u7528\u60a8\u7684\u59d3\u540d\u3001\u8bc1\u4ef6\u53f7\u3001\u624b\u673a\u53f7\u8fdb\u884c\u5b9e\u540d\u5f00\u6237\uff0c\u4ee5\u4fbf\u4e3a\u60a8\u63d0\u4f9b\u66f4\u597d\u7684\u4e58\u8f66\u7801\u670d\u52a1</a></div><body></html>",
                "text/html", "UTF-8", null);
    }

    private void initListener() {
        // The button's enabled state always follows the checkbox, including when the checkbox is
        // changed from the bridge.
        cbAgreement.setOnCheckedChangeListener(((buttonView, isChecked) -> btnBuscode.setEnabled(isChecked)));
    }

    public void showRealNameConfirmDialog() {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.setTitle(getString(R.string.authenticate_real_name));
        promptDialog.setContent(getString(R.string.open_qr_real_name_alert));
        promptDialog.setLeftText(getString(R.string.cancle));
        promptDialog.setRightText(getString(R.string.ensure));
        // Cancelling takes no action here, and the user stays on the screen unverified.
        promptDialog.setOnLeftClickListener(() -> {
        });
        promptDialog.setOnRightClickListener(() -> {
            // Opens real-name verification for a result under request code 2000.
            startActivityForResult(new Intent(getBaseContext(), RealNameActivity.class), 2000);
        });
        promptDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initWebView();
        initListener();
        // An unverified user sees the verification dialog on entry and again on each button tap.
        if (!LoginJudjeUtils.userIsRealName(this)) {
            showRealNameConfirmDialog();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_qrcode_guide;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBusQRcodeGuideComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // A fresh dialog is made on every call and replaces the stored one that hideLoading
        // dismisses.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    public class busCodeJS {
        @JavascriptInterface()
        public void onBodyClick() {
            // A tap on the text flips the checkbox, and the button then follows its new state. The
            // bridge is called on the web engine's thread, so the views change on the UI thread.
            runOnUiThread(() -> {
                cbAgreement.setChecked(!cbAgreement.isChecked());
                if (cbAgreement.isChecked()) {
                    btnBuscode.setEnabled(true);
                } else {
                    btnBuscode.setEnabled(false);
                }
            });
        }

        @JavascriptInterface()
        public void onUserAgreement() {
            // The page address is the backend.url system property, with a built-in default when it
            // is unset, plus the path of the account agreement page. The last argument is the page
            // title.
            IntentUtils.goWebViewActivity(getBaseContext(),
                    System.getProperty("backend.url", "https://bus.example:8443") + "/viewPageModule/jumpIndex/#/cloudaccount?type=Android",
                    "\u8d26\u6237\u534f\u8bae");
        }

        @JavascriptInterface()
        public void onBusCodeAgreement() {
            // Same base address as the account agreement, with the path of the riding agreement
            // page.
            IntentUtils.goWebViewActivity(getBaseContext(),
                    System.getProperty("backend.url", "https://bus.example:8443") + "/viewPageModule/jumpIndex/#/caryards?type=Android",
                    "\u4e58\u8f66\u534f\u8bae");
        }
    }
}
