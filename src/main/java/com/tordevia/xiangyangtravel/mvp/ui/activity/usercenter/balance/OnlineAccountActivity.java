/*
 * Shows the online account balance and leads to recharge, refund and transaction details. Each
 * onResume asks the presenter for the balance, and getAccountBalanceSuccess keeps it in account,
 * saves it through SPManager and shows it. The refund button asks the presenter for confirmation,
 * and onAccountRefund either rejects with a toast or confirms in a dialog before opening
 * AccountRefundActivity. Recharge opens AccountRechargeActivity for a result, and onActivityResult
 * handles the pay outcome when the result code is 1. Leaving by back posts the shown balance text
 * on the EventBus tag personal_center_account_balance.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerOnlineAccountComponent;
import com.tordevia.xiangyangtravel.di.module.user.OnlineAccountModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund.UserRefundInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.OnlineAccountPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import org.simple.eventbus.EventBus;

/**
 * 在线余额页面
 */
public class OnlineAccountActivity extends BaseActivity<OnlineAccountPresenter> implements OnlineAccountContract.View {

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    @BindView(R.id.ll_account_balance)
    public LinearLayout llAccountBalance;
    @BindView(R.id.tv_refund_prompt)
    TextView tvTimePrompt;
    CommonProgressDialog mProgressDialog;
    /**
     * Balance from the last getAccountBalanceSuccess; it is 0 until then. The refund button treats
     * 0 as having nothing to refund, and toRechargeActivity copies this value into the
     * ProductModel.
     */
    private int account;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_online_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_online_account));
        tvTitleMore.setText(getString(R.string.title_button_detail));
        if (mPresenter != null) {
            // Only the refund config is requested here; the balance is fetched in onResume, so it
            // is also refreshed whenever the screen comes back into view.
            mPresenter.getRefundConfig();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOnlineAccountComponent.builder()
                .appComponent(appComponent)
                .onlineAccountModule(new OnlineAccountModule(this))
                .build()
                .inject(this);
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
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check, and no toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * 获取账号余额成功
     */
    @Override
    public void getAccountBalanceSuccess(int balance) {
        account = balance;
        SPManager.getInstance().saveAccountBalance(this, balance);
        tvAccount.setText(MoneyToTxt.parseAmount(balance));
    }

    /**
     * 退款配置获取成功
     */
    @Override
    public void getRefundConfig(UserRefundInfo info) {
        String txt = getResources().getString(R.string.txt_account_refund);
        // The refund count fills the format specifier in the txt_account_refund string.
        String replace = String.format(txt, info.getRefundCount());
        tvTimePrompt.setText(replace);
    }

    /**
     * 账户退款确权成功
     */
    @Override
    public void onAccountRefund(UserRefundInfo info) {
        int isRetire = info.getIsRetire();
        int refundCount = info.getRefundCount();
        // isRetire 2 always rejects. isRetire 1 rejects when refundCount is 0 or below. Example:
        // isRetire 1 with refundCount 3 goes on to the dialog, as does any other isRetire value
        // whatever the count.
        if (isRetire == 2 || (isRetire == 1 && refundCount <= 0)) {
            //不支持退款
            ToastUtil.showShort(info.getPromptInfo());
            return;
        }
        String promptInfo = info.getPromptInfo();
        // A non-empty prompt from the info is used as is; otherwise a default message is built
        // that quotes the refund amount formatted by MoneyToTxt.
        if (TextUtils.isEmpty(promptInfo)) {
            promptInfo = "您申请的退款，可退款金额为" + MoneyToTxt.parseAmount(info.getRefundAmount()) + "元，是否确定退款？";
        }
        DialogUtils.showTwoDialog(this, promptInfo, "确定", "取消", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //确定
                    Intent intent = new Intent(OnlineAccountActivity.this, AccountRefundActivity.class);
                    // AccountRefundActivity.initData reads this same key to get the confirmed
                    // info.
                    intent.putExtra("INTENT_SERIALIZABLE_ONE", info);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, and other codes do nothing. With code 1, data and its
        // extras must be present, or getExtras().getSerializable throws.
        if (1 == resultCode) {
            QueryPayResultResp payResult = (QueryPayResultResp) data.getExtras().getSerializable("xy_pay_result");
            // Pay status 1 counts as paid: the order id is stored through ContextUtils, the trade
            // details page opens, and the balance is refreshed. Status 3 shows a still-paying
            // message, and any other status or a missing result shows payment failed.
            if ((null != payResult && payResult.getPayStatus() == 1)) {
                ContextUtils.setOrderId(payResult.getOrderId());
                Intent tradedetailsIntent = new Intent(this, WebViewActivity.class);
                // The base address comes from the backend.url system property, with a built-in
                // default when it is unset, and the trade details path is appended to it.
                String tradedetailsUrl = System.getProperty("backend.url", "https://transit.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android";
                tradedetailsIntent.putExtra("URL", tradedetailsUrl);
                tradedetailsIntent.putExtra("TITLE", "交易详情");
                startActivity(tradedetailsIntent);
                if (mPresenter != null) {
                    mPresenter.getAccountBalance();
                }
            } else {
                String msg;
                if (null != payResult && payResult.getPayStatus() == 3) {
                    msg = "订单支付中，请稍后刷新";
                } else {
                    msg = "支付失败";
                }
                showMessage(msg);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The check for ACTION_DOWN posts once per back press. The text of tvAccount, not the
            // numeric account, is sent, so subscribers receive the formatted display string.
            EventBus.getDefault().post(tvAccount.getText().toString(), "personal_center_account_balance");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs each time the screen returns to the foreground, including after the recharge
            // and refund screens close, so the shown balance is refreshed.
            mPresenter.getAccountBalance();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.btn_refund, R.id.btn_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_refund:
                //退款
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.btn_refund)) {
                    return;
                }
                // Uses the cached balance: 0 or below shows a toast and makes no presenter call.
                if (account <= 0) {
                    ToastUtil.showShort("暂无可退款订单！");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.onRefundInfoConfirm();
                }
                break;
            case R.id.btn_commit:
                //充值
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.btn_commit)) {
                    return;
                }
                toRechargeActivity();
                break;
            case R.id.tv_title_back:
                //返回
                EventBus.getDefault().post(tvAccount.getText().toString(), "personal_center_account_balance");
                finish();
                break;
            case R.id.tv_title_more:
                //明细
                if (ButtonRepeatUtils.isFastDoubleClick(R.id.tv_title_more)) {
                    return;
                }
                Intent intent = new Intent(this, AccountListActivity.class);
                intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void toRechargeActivity() {
        Intent intent = new Intent(this, AccountRechargeActivity.class);
        Bundle bundle = new Bundle();
        ProductModel productModel = new ProductModel();
        productModel.setAccountBalance(account);
        productModel.setSmall(false);
        productModel.setProductTitle(getResources().getString(R.string.title_cloud_recharge));
        productModel.setProductNote(getResources().getString(R.string.txt_recharge_explain));
        // The ProductModel carries the current balance and the recharge title and note strings to
        // the recharge screen under the key pay_commodity_info.
        bundle.putSerializable("pay_commodity_info", productModel);
        intent.putExtras(bundle);
        // onActivityResult checks only the result code, not this request code, to decide whether
        // to handle the pay outcome.
        this.startActivityForResult(intent, 1);
    }
}
