/*
 * Lets the user type a code and redeem a one-way ticket in two server steps driven by the injected
 * presenter. A button tap validates the text, stores it in code and asks the presenter to look the
 * code up. The presenter answers through onRedeemQueryView, which either asks for confirmation or
 * reports failure. Confirming calls exchangeTicket with the stored code, and the result arrives in
 * onRedeemTicketView. Every result dialog clears the input field when it closes, so the next
 * attempt starts from an empty field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayExchangeInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

public class OneWayRedeemActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {
    /**
     * Created on the first showLoading call and reused after that.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * Holds the text captured at tap time. The later confirm callback redeems this value even if
     * the field was edited in the meantime.
     */
    String code;
    @BindView(R.id.et_redeem_code)
    EditText etRedeemCode;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, and inject fills mPresenter, which the
        // click handler and dialogs depend on.
        DaggerOneWayTicketComponent
                .builder()
                .appComponent(appComponent)
                .oneWayTicketModule(new OneWayTicketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.changeStatusBarTextColor(this, false);
        initHeaderView();
        return R.layout.activity_one_way_redeem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("兑换码");
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null guard makes hideLoading a no-op if it is called before any showLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @OnClick({R.id.tv_title_back, R.id.btn_redeem_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_redeem_ticket:
                // Trimming means whitespace-only input counts as empty: "  " becomes "", the toast
                // shows, and no request is made.
                code = etRedeemCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("兑换码不能为空");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.selectExchange(code);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRedeemQueryView(OneWayExchangeInfo res) {
            // Only an exchange status equal to the string "0" opens the confirm dialog. Any other
            // value, null included, since "0".equals(null) is false, goes to the failure dialog.
            if ("0".equals(res.getExchangeStatus())) {
                DialogUtils.showTicketRedeemDialog(this, res.getTicketName(), res.getTicketIcon(),
                        new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean vaild) {
                                // A false flag, such as a dismissed dialog, does nothing. A true
                                // flag starts the second request with the code saved at tap time.
                                if (vaild) {
                                    mPresenter.exchangeTicket(code);
                                }
                            }
                        });
            } else {
                // Shows the server's info text, and closing the dialog empties the input field.
                DialogUtils.showTicketRedeemStatusDialog(this, "单程票领取失败", res.getInfo(),
                        R.mipmap.icon_redeem_failure, (dialog, vaild) -> etRedeemCode.setText(""));
            }
    }

    @Override
    public void onRedeemTicketView(OneWayExchangeInfo res) {
        String msg;
        int imgRes;
        // The same "0" test picks the success message and icon. Both outcomes clear the field on
        // close.
        if ("0".equals(res.getExchangeStatus())) {
            msg = "单程票领取成功";
            imgRes = R.mipmap.icon_redeem_success;
        } else {
            msg = "单程票领取失败";
            imgRes = R.mipmap.icon_redeem_failure;
        }
        DialogUtils.showTicketRedeemStatusDialog(this, msg, res.getInfo(),
                imgRes, (dialog, vaild) -> etRedeemCode.setText(""));
    }

    private void initHeaderView() {
        // Inset replacement and setStatusBarColor need API 21, so on older devices this method
        // leaves the window unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(20)
                @Override
                public android.view.WindowInsets onApplyWindowInsets(View v, android.view.WindowInsets insets) {
                    // The view's default inset handling runs first. Then only the top system inset
                    // is replaced with 0, while left, right and bottom are kept. For example,
                    // insets of (0, 72, 0, 0) become (0, 0, 0, 0), so the content extends under
                    // the status bar.
                    android.view.WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Asks for insets to be dispatched again so the new listener takes effect now, not on
            // the next inset change.
            ViewCompat.requestApplyInsets(decorView);
            // With the top inset removed, the transparent status bar lets the content that was
            // drawn behind it show through.
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }
}
