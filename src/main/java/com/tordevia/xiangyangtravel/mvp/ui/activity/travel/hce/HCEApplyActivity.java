/*
 * Runs the screen where a user pays the fee for opening an HCE card from their account balance.
 * initData reads the balance and the fee from the intent extras. refreshHCEStatus replaces both
 * values when the presenter reports new ones after a refresh event. onViewClicked runs a chain of
 * checks: agreement ticked, real name verified, pay password set, balance covers the fee, and NFC
 * present and switched on. A failed check shows a prompt and returns. When all pass, the screen
 * shows the pay-method dialog and then the password keypad, and sends the fee and password to the
 * presenter. On accountConsumeSuccess it closes and opens HCEApplyingActivity with the order ids.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerHCEComponent;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * HCE申请
 */
public class HCEApplyActivity extends BaseActivity<HCEPresenter> implements HCEContract.HCEApplyView {

    /**
     * HCEApplyActivity_ViewBinding fills these views and sets them back to null in unbind.
     */
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.tv_hce_apply_blance)
    TextView mTvHceApplyBlance;
    @BindView(R.id.tv_hce_apply_card_num)
    TextView mTvHceApplyCardNum;
    @BindView(R.id.tv_hce_apply_card_num_alert)
    TextView mTvHceApplyCardNumAlert;
    @BindView(R.id.tv_hce_apply_agreement_desc)
    TextView mTvHceApplyAgreementDesc;
    @BindView(R.id.tv_hce_apply_fee)
    TextView mTvHceApplyFee;
    @BindView(R.id.cb_hce_apple_is_agree)
    CheckBox mCbHceAppleIsAgree;
    @BindView(R.id.tv_hce_apply_agreement)
    TextView mTvHceApplyAgreement;
    @BindView(R.id.btn_hce_apply)
    Button mBtnHceApply;

    /**
     * Holds the account balance as passed to MoneyToTxt.parseAmount. -1 means no value was
     * received, and then the balance text is not updated.
     */
    private int mAccountBalance;
    /**
     * Holds the card-opening fee under the same -1 rule. It is shown on screen and is also the
     * amount sent to accountConsumeForOpenHCE.
     */
    private int mOpenCardFee;
    /**
     * showLoading replaces this field with a new dialog on each call, and hideLoading dismisses
     * only the latest one.
     */
    CommonProgressDialog mCommonProgressDialog;
    /**
     * Holds the pay-method dialog returned by TranPayManager. This class only stores it.
     */
    Dialog mChooseDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the HCE component from the app-wide component and a module that receives this
        // view, then injects mPresenter into this activity.
        DaggerHCEComponent.builder()
                .appComponent(appComponent)
                .hCEModule(new HCEModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hce_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_hce_traffic);
        // Without extras, both amounts keep the field default 0 and neither text is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key gives -1, which the checks below treat as not supplied. For example, a
            // fee extra of 500 is shown as MoneyToTxt.parseAmount(500), and a missing one leaves
            // the fee text as it was.
            mAccountBalance = extras.getInt("hce_apply_pay_account_balance", -1);
            mOpenCardFee = extras.getInt("hce_apply_pay_fee", -1);
            if (mAccountBalance != -1) {
                mTvHceApplyBlance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
            }
            if (mOpenCardFee != -1) {
                mTvHceApplyFee.setText(MoneyToTxt.parseAmount(mOpenCardFee));
            }
        }
        // The apply button is enabled exactly while the agreement box is ticked.
        // agreementEasyClick keeps the same rule when the surrounding row is tapped.
        mCbHceAppleIsAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBtnHceApply.setEnabled(true);
            } else {
                mBtnHceApply.setEnabled(false);
            }
        });
    }

    @OnClick(R.id.tv_title_back)
    public void clickTitleBack() {
        finish();
    }

    @OnClick({R.id.tv_hce_apply_agreement})
    public void showAgreement() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Builds the agreement page address from the backend.url system property, using a built-in
        // fallback when the property is absent, and then adds the fixed cloud-card page path with
        // type=Android.
        intent.putExtra("URL", System.getProperty("backend.url", "https://agreement.example:8443") + "/viewPageModule/jumpIndex/#/cloudcard?type=Android");
        intent.putExtra("TITLE", getString(R.string.hce_apply_agreement_title));
        startActivity(intent);

    }

    @OnClick(R.id.btn_hce_apply)
    public void onViewClicked() {
        // The checks run in a fixed order, and each failure shows one prompt and returns. The user
        // therefore fixes one requirement per tap, and payment is offered only after all checks
        // pass.
        if (!mCbHceAppleIsAgree.isChecked()) {
            BToastUtils.showText(this, getString(R.string.hce_apply_please_agree_agreement));
            return;
        }
        // The real-name and pay-password checks both read this cached user object.
        User user = UserCacheImpl.getInstance().getUser(this);
        if (!user.isRealName()) {
            DialogUtils.showTwoDialog(this, getString(R.string.please_completed_real_name), getString(R.string.authenticate_real_name), getString(R.string.cancle), (dialog, isConfirm) -> {
                if (isConfirm) {
                    startActivity(new Intent(getBaseContext(), RealNameActivity.class));
                }
                dialog.dismiss();
            });
            return;
        }

        if (!user.isSetPayPwd()) {
            DialogUtils.showTwoDialog(this, getString(R.string.please_set_pay_pwd), getString(R.string.go_set_pwd_right_now), getString(R.string.cancle),
                    (dialog, isConfirm) -> {
                        if (isConfirm) {
                            Intent intent = new Intent(HCEApplyActivity.this, IdentityValidationActivity.class);
                            intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    });
            return;

        }
        // Compares the raw amounts. With a balance of 300 and a fee of 500, 300 < 500, so the
        // recharge prompt appears; equal amounts pass. Confirming opens the recharge screen with a
        // ProductModel that carries the current balance under the key pay_commodity_info.
        if (mAccountBalance < mOpenCardFee) {
            DialogUtils.showTwoDialog(this, getString(R.string.insufficient_balance), getString(R.string.go_recharge_right_now), getString(R.string.cancle),
                    (dialog, isConfirm) -> {
                        if (isConfirm) {
                            Intent intent = new Intent(getBaseContext(), AccountRechargeActivity.class);
                            Bundle bundle = new Bundle();
                            ProductModel accountProductModel = new ProductModel();
                            accountProductModel.setAccountBalance(mAccountBalance);
                            accountProductModel.setSmall(false);
                            accountProductModel.setProductTitle(getString(R.string.title_cloud_recharge));
                            accountProductModel.setProductNote(getResources().getString(R.string.txt_recharge_explain));
                            bundle.putSerializable("pay_commodity_info", accountProductModel);//账户充值
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    });
            return;
        }
        // A device without NFC gets a plain alert, because there is nothing to switch on. A device
        // with NFC switched off is offered the system NFC settings screen.
        if (!APPUtils.isNFCAble(this)) {
            DialogUtils.showAlertDialog(this, getString(R.string.notice_nfc_nosupport));
            return;
        }
        if (!APPUtils.isNFCOpen(this)) {
            DialogUtils.showTwoDialog(this, getString(R.string.need_nfc_function_to_open_hce),
                    getString(R.string.go_setting), getString(R.string.cancle), (dialog, isConfirm) -> {
                        if (isConfirm) {
                            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                        }
                        dialog.dismiss();
                    });
            return;
        }
        // Only choice 0 from the pay dialog opens the password keypad; other choices do nothing
        // here. The entered password goes to the presenter together with mOpenCardFee, and the
        // presenter is null-checked before use.
        mChooseDialog = TranPayManager.getInitialization().showAccountPayDialog(this, mAccountBalance, getString(R.string.hce_apply_fee),
                MoneyToTxt.parseAmount(mOpenCardFee), userChoose -> {
                    if (userChoose == 0) {
                        BottomCustomKeyDialog.getInitialization().showPayDialog(this, pwd -> {
                            if (mPresenter != null) {
                                mPresenter.accountConsumeForOpenHCE(mOpenCardFee, pwd);
                            }
                        });
                    }
                });
    }

    @Override
    public void accountConsumeSuccess(String orderId, String tradeOrder) {
        // The keypad is dismissed before leaving. finish runs before the next activity starts, so
        // going back from HCEApplyingActivity does not return to this screen.
        BottomCustomKeyDialog.getInitialization().dismiss();
        finish();
        Intent intent = new Intent(this, HCEApplyingActivity.class);
        // The order id and trade order are handed on under these two keys.
        intent.putExtra("hce_apply_pay_order_id", orderId);
        intent.putExtra("hce_apply_pay_trade_id", tradeOrder);
        startActivity(intent);
    }

    /**
     * 设置TextView显示
     */
    public void setCardNumTextViewSize() {
        // Adds top padding to the alert text and centres it. It then sets the card-number text to
        // 17sp and fills it with a fixed number string.
        mTvHceApplyCardNumAlert.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.qb_px_5), 0, 0);
        mTvHceApplyCardNumAlert.setGravity(Gravity.CENTER);
        mTvHceApplyCardNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvHceApplyCardNum.setText("03104930100001000013");
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, so showLoading and hideLoading calls need to pair one
        // to one.
        mCommonProgressDialog = new CommonProgressDialog(this);
        mCommonProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        mCommonProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showAlertDialog(this, message);
    }


    @OnClick(R.id.ll_xieyi)
    public void agreementEasyClick() {
        // Toggling the checkbox also fires the listener set in initData. Both apply the same rule:
        // the button is enabled exactly when the box is ticked.
        mCbHceAppleIsAgree.setChecked(!mCbHceAppleIsAgree.isChecked());
        if (mCbHceAppleIsAgree.isChecked()) {
            mBtnHceApply.setEnabled(true);
        } else {
            mBtnHceApply.setEnabled(false);
        }
    }

    /**
     * Receives messages with the event_tag_hce tag on the main thread. Only the refresh-balance
     * code asks the presenter for the status, and the answer comes back through refreshHCEStatus.
     * Any other code is logged.
     */
    @Subscriber(tag = "event_tag_hce", mode = ThreadMode.MAIN)
    public void refreshBalance(Message message) {
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_TAG_HCE_REFRESH_BALANCE:
                if (mPresenter != null) {
                    mPresenter.getHCEStatus();
                }
                break;
            default:
                Logger.e("====>> tag error or tag is redundancy");
                break;
        }
    }

    @Override
    public void refreshHCEStatus(int balance, int openCarFee) {
        // Both values are stored even when they are -1, but only a text whose value is not -1 is
        // updated. A -1 therefore leaves the old text on screen while the field holds -1, so the
        // balance check in onViewClicked uses -1.
        mAccountBalance = balance;
        mOpenCardFee = openCarFee;
        if (mAccountBalance != -1) {
            mTvHceApplyBlance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
        }
        if (mOpenCardFee != -1) {
            mTvHceApplyFee.setText(MoneyToTxt.parseAmount(mOpenCardFee));
        }
    }
}
