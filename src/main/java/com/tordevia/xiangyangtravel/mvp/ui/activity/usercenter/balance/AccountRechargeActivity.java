/*
 * Runs a balance-recharge screen for a product passed in the launching intent. The user picks a
 * preset amount or types a whole number, which is stored multiplied by 100. After real-name and
 * payment-password checks, the presenter validates the amount, a channel dialog is shown, and an
 * order is applied for. The order reply chooses Alipay, WeChat Pay or JD Pay. Each success path
 * (the handler message, activity result 1024, or an EventBus tag) leads to toTsmQueryPayStatus,
 * which waits one second and asks the presenter for the server's status. queryPayResultSuccess
 * maps that status to a result code, posts a balance-refresh event and finishes the page.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.MyHtmlTagHandler;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountRechargeActivityComponent;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRechargeActivityContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRechargeActivityPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;
import com.tordevia.xiangyangtravel.mvp.ui.view.KeyRadioGroupV1;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AccountRechargeActivity extends BaseActivity<AccountRechargeActivityPresenter> implements
        AccountRechargeActivityContract.View, KeyRadioGroupV1.OnCheckedChangeListener {

    /**
     * Intent extra key for the Serializable ProductModel; without it the pay button stays disabled
     * and initData stops early.
     */
    public static final String PAY_COMMODITY_INFO_KET = "pay_commodity_info";

    @BindView(R.id.tv_recharge_account_amount)
    TextView mAccountAmount;

    @BindView(R.id.rb_five_hundred)
    RadioButton radioButton;

    @BindView(R.id.et_recharge_amount_new)
    EditText mEtRecharge;

    @BindView(R.id.krg)
    KeyRadioGroupV1 mKrg;

    @BindView(R.id.btn_go_loading)
    public Button mBtnGoLoading;

    @BindView(R.id.ll_recharge_alert)
    LinearLayout mLLRechargeAlert;

    @BindView(R.id.tv_card_recharge_alert)
    TextView mTvAlert;


    /**
     * Copied from the product in initIntentData; cardNumber takes the product id.
     */
    public long cardBalance;
    public String cardNumber;
    private String titleTxt = "\u5145\u503c";

    Disposable mDisposable;
    CommonProgressDialog mProgressDialog;

    /**
     * Amount the user selected
     */
    private int   mAmount;
    /**
     * Set by orderApplySuccess and read by toTsmQueryPayStatus for the channel id, channel number
     * and order id; no status query is made while it is null.
     */
    private OrderApplyResp orderApplyResp = null;
    private ProductModel productModel;


    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;

    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;

    /**
     * Created on the main thread with no looper argument, so the Alipay result posted from the pay
     * thread is handled on the main thread, where toasts and the query can run.
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> map = (Map<String, String>) msg.obj;
            PayResult payResult = new PayResult(map);
            String result = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) { // 9000 means success
                /***
                 * The SDK's 9000 is not final, so the payment is confirmed with the server
                 */
                LogUtils.d("\u652f\u4ed8\u5b9dsdk\u8fd4\u56de\u652f\u4ed8\u6210\u529f");
                toTsmQueryPayStatus();
            } else {
                // any other value means the payment failed
                showMessage("\u652f\u4ed8\u5b9d\u652f\u4ed8\u5931\u8d25");
            }
        }

    };
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;

    /**
     * A missing product shows an error and disables the button; initData then skips the rest of
     * the view setup.
     */
    private void initIntentData() {
        Bundle  intent               = getIntent().getExtras();
        productModel = (ProductModel) intent.getSerializable(PAY_COMMODITY_INFO_KET);
        if (productModel == null) {
            showMessage("\u53c2\u6570\u6709\u8bef,\u8bf7\u9000\u51fa\u91cd\u8bd5");
            mBtnGoLoading.setEnabled(false);
            return;
        }
        mBtnGoLoading.setEnabled(true);
        final String productTitle = productModel.getProductTitle();
        // An empty product title keeps the default title text.
        if (!TextUtils.isEmpty(productTitle)) {
            titleTxt = productTitle;
        }
        cardBalance = productModel.getCardBalance();
        cardNumber = productModel.getProductId();

    }


    /***
     * Shows the product note and the account balance
     */
    private void initProductInfo() {
        if (TextUtils.isEmpty(productModel.getProductNote())) {
            mLLRechargeAlert.setVisibility(View.GONE);
        } else {
            mLLRechargeAlert.setVisibility(View.VISIBLE);
            mTvAlert.setText(productModel.getProductNote());
        }
        // A negative balance leaves the amount label as laid out; otherwise MyHtmlTagHandler
        // styles the myfont span around the formatted number.
        long accountBalance = productModel.getAccountBalance();
        if (accountBalance >= 0) {
            String s = "\u8d26\u6237\u4f59\u989d<myfont color='#1D6CF7' size='60'>" + MoneyToTxt.parseAmount(accountBalance) + "</myfont>\u5143";
            Spanned spanned = Html.fromHtml(s, null, new MyHtmlTagHandler("myfont"));
            mAccountAmount.setText(spanned);
        }



    }

    private void initTitle() {
        title.setText(titleTxt);
        // Leaving through the title back view finishes with result code 3 and no data, which still
        // posts the balance refresh.
        tvTitleBack.setOnClickListener(v -> sendPayResult(3, null));
        tvTitleMore.setVisibility(View.GONE);

    }

    /**
     * Registered each time the amount box is touched. While the keyboard is taller than 200 the
     * box keeps the small text size. Once the height drops to 200 or below, the listener
     * unregisters itself and commits the typed text.
     */
    private void registerSoftInputChangedListener() {

        KeyboardUtils.registerSoftInputChangedListener(this, height -> {

            if (height > 200) {
                mEtRecharge.setTextSize(14);
            } else {
                KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
                String s = mEtRecharge.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    // mAmount is 0 right after the box was touched and 2000 is the twenty preset,
                    // so an empty box falls back to that preset.
                    if (mAmount == 0 || mAmount == 2000) {
                        mKrg.check(R.id.rb_twenty);
                    }
                    updateEtRechargeView(false, "");
                    return;
                }
                // Typed text is whole units; for example "30" becomes 3000.
                mAmount = Integer.parseInt(s) * 100;
                updateEtRechargeView(true, s);
            }
        });
    }

    /***
     * Posts a message so the balance gets refreshed
     */
    private void sendMessageToRefreshBalance() {
        // Posted under the tag event_tag_hce with the refresh what-code, for any subscriber that
        // reloads the balance.
        Message message = new Message();
        message.what = EventBusTags.SETTING_EVENT_TAG_HCE_REFRESH_BALANCE;
        EventBus.getDefault().post(message, "event_tag_hce");
    }

    /***
     * Delivers the final pay result and closes the page
     *
     * @param finishResult
     */
    private void sendPayResult(int finishResult, QueryPayResultResp data) {
        // Result codes used here are 1 for success, 2 for in progress or no reply, 3 for backing
        // out and 4 for failure. A status reply, when present, travels under xy_pay_result.
        Intent intent = new Intent();
        if (data != null) {
            Bundle bl = new Bundle();
            bl.putSerializable("xy_pay_result", data);
            intent.putExtras(bl);
            setResult(1, intent);
        }
        sendMessageToRefreshBalance();
        setResult(finishResult, intent);
        finish();


    }

    /**
     * payV2 blocks, so it runs on a new thread with the SDK's loading UI shown, and its result map
     * goes back through aLiPayHandler.
     */
    private void startAliPay(String accessToken) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AccountRechargeActivity.this);
                Map<String, String> result = alipay.payV2(accessToken, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.obj = result;
                aLiPayHandler.sendMessage(msg);
            }
        };

        // the pay call must not run on the main thread
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startJdPay(String jdOrderId, String jdData) {
        JDPayAuthor jd = new JDPayAuthor();
        // The JD result comes back through onActivityResult, where result code 1024 triggers the
        // server status query.
        jd.author(this, jdOrderId, "YOUR_JD_MERCHANT_ID", "YOUR_JD_APP_ID", jdData, null);

    }

    /**
     * The request is filled from the order reply. The outcome arrives later through the EventBus
     * tags handled by wxPaySuccess and wxPayFail.
     */
    private void startWeChatPay(String appid,String partnerId,String prepayId,String nonceStr,String timeStamp,String sign){
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); // creates the WeChat API object and registers the app
        iwxapi.registerApp(appid);
        Runnable weChatPayRunnable = new Runnable() {
            @Override
            public void run() {
                com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
                request.appId = appid;
                request.partnerId = partnerId; // merchant id
                request.prepayId = prepayId; // prepay id
                request.packageValue = "Sign=WXPay"; // package
                request.nonceStr = nonceStr; // nonce
                request.timeStamp = timeStamp; // timestamp
                request.sign = sign; // signature
                iwxapi.sendReq(request);
            }
        };

        // must be called asynchronously
        Thread payThread = new Thread(weChatPayRunnable);
        payThread.start();
    }


    /**
     * Recharge
     */
    private void toRecharge() {
        // Typed text takes priority over the preset. A non-empty box is parsed and multiplied by
        // 100, so "50" becomes 5000. An empty box keeps the preset amount, and is rejected only if
        // no preset is chosen. A zero amount resets to the twenty preset, shows an error and
        // stops.
        String s = mEtRecharge.getText().toString();
        if (TextUtils.isEmpty(s)) {
            // input box is empty
            if (mAmount == 0) {
                mKrg.check(R.id.rb_twenty);
                updateEtRechargeView(false, "");
                showMessage("\u8f93\u5165\u91d1\u989d\u683c\u5f0f\u4e0d\u6b63\u786e");

                return;
            }
        } else {
            int parseInt = Integer.parseInt(s);
            if (parseInt == 0) {
                mKrg.check(R.id.rb_twenty);
                updateEtRechargeView(false, "");
                showMessage("\u8f93\u5165\u91d1\u989d\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            mAmount = parseInt * 100;
            updateEtRechargeView(true, s);
        }

        // Checks run in order: double-tap guard, real name, payment password. Only after all three
        // pass does the presenter validate mAmount, and the flow continues in
        // payAmountValidateSuccess.
        final User                  user           = UserCacheImpl.getInstance().getUser(this);
        final boolean setPayPwd = user.isSetPayPwd();
        final boolean cret      = user.isRealName();
        if (ButtonRepeatUtils.isFastDoubleClick(R.id.btn_go_loading)) {
            // prevent double submission
            return;
        }
        /***
         * The user must have passed real-name verification first
         */
        if (!cret) {
            notRealName();
            return;
        }
        if (!setPayPwd) {
            // no payment password set
            notSetPayPwd();
            return;
        }
        if (mPresenter != null) {
            mPresenter.payAmountValidate(mAmount);
        }

    }

    /***
     * Queries the pay status from the server after the payment SDK reports success
     */
    private void toTsmQueryPayStatus() {
        // With no order reply there is nothing to query, so an error is shown instead.
        if (orderApplyResp == null) {
            showMessage("\u8ba2\u5355\u9519\u8bef\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5");
            return;
        }

        // Waits one second before asking the presenter for the status. The disposable is kept so
        // that onDestroy can cancel a wait that is still pending.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                        mDisposable = disposable;

                    }

                    @Override
                    public void onNext(Long aLong) {

                        hideLoading();
                        String orderId = orderApplyResp.getOrderId();
                        mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderId);

                    }

                    @Override
                    public void onError(Throwable e) {
                        queryPayFail("\u53d1\u9001\u8bf7\u6c42\u5931\u8d25");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Always leaves the box unfocusable, and only the touch listener makes it editable again. true
     * draws the checked style used for a committed typed amount; false draws the normal style.
     */
    private void updateEtRechargeView(boolean isFocusable, String s) {
        mEtRecharge.setText(s);
        mEtRecharge.setFocusable(false);

        if (isFocusable) {
            mEtRecharge.setTextSize(20);
            mEtRecharge.setBackgroundResource(R.drawable.shape_virtual_radio_checked);
            mEtRecharge.setTextColor(Color.parseColor("#1D6CF7"));
        } else {
            mEtRecharge.setTextSize(14);
            mEtRecharge.setTextColor(Color.parseColor("#333333"));
            mEtRecharge.setBackgroundResource(R.drawable.shape_virtual_radio_normal);
        }
    }


    @Override
    public void getMinConsum(long consum) {

        // The product note serves as a format string whose placeholder receives the formatted
        // minimum amount, replacing the plain note shown by initProductInfo.
        if (TextUtils.isEmpty(productModel.getProductNote())) {
            mLLRechargeAlert.setVisibility(View.GONE);
        } else {
            mLLRechargeAlert.setVisibility(View.VISIBLE);
            String failMessage = productModel.getProductNote();
            String s = String.format(failMessage, MoneyToTxt.parseAmount(consum));
            mTvAlert.setText(s);
        }
    }

    @Override
    public void payAmountValidateSuccess() {
        final User user = UserCacheImpl.getInstance().getUser(this);
        if (user == null) {
            return;
        }
        // The lambda reads mAmount when a channel is picked in the dialog, and passes it with that
        // channel id to orderApply.
        TranPayManager.getInitialization().showRechargePayDialog(this,productModel.getProductTitle(),
                MoneyToTxt.parseAmount(mAmount), user, channelId -> {
            if (mPresenter != null) {
                mPresenter.orderApply(mAmount, channelId);
            }
        });
    }

    @Override
    public void orderApplySuccess(OrderApplyResp resp) {

        // Stored even when null, so a later status query shows the order error instead of
        // querying.
        this.orderApplyResp = resp;
        if (resp != null) {
            // Channel 1 starts Alipay, 2 WeChat Pay and 4 JD Pay; any other id starts nothing.
            int channelId = Integer.parseInt(resp.getChannelId());
            switch (channelId) {
                case 1:
                    String aliPayData = resp.getAliPayData();
                    startAliPay(aliPayData);
                    break;
                case 4:
                    startJdPay(resp.getJdOrderId(), resp.getJdData());
                    break;
                case 2:
                    startWeChatPay(resp.getAppid(),resp.getPartnerid(),resp.getPrepayid(),resp.getNoncestr(),resp.getTimestamp(),resp.getSign());
                    break;
                default:

                    break;
            }
        } else {
            Toast.makeText(this, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        // With no reply, the page finishes with code 2 and no data.
        if (resp == null) {
            resp = null;
            sendPayResult(2, resp);
            return;
        }
        // Status 1 finishes with code 1, status 2 with code 2, and statuses 3 and 4 with code 4.
        // Any other status leaves the page open.
        switch (resp.getPayStatus()) {
            case 1:// success
                sendPayResult(1, resp);

                break;
            case 2:// payment in progress

                sendPayResult(2, resp);
                break;
            case 3:// user error
            case 4:// payment failed
                sendPayResult(4, resp);
                break;
            default:
                return;
        }

    }

    @Override
    public void queryPayFail(String failMessage) {
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void orderApplyFail(String failMessage) {
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers on EventBus first so that the WeChat result tags reach this page; onDestroy
        // unregisters it. Without a product, only the title is set up.
        EventBus.getDefault().register(this);
        initIntentData();
        initTitle();
        if (productModel == null) {
            return;
        }
        initProductInfo();
        initView();
        if (mPresenter != null) {
            mPresenter.getMinConsum();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_recharge;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        if (mBtnGoLoading != null) {
            mBtnGoLoading.setOnClickListener(v -> toRecharge());
        }
        if (mKrg != null) {
            mKrg.setOnCheckedChangeListener(this);
            // Starts on the twenty preset, which sets mAmount to 2000 through onCheckedChanged.
            mKrg.check(R.id.rb_twenty);
            // Non-small products show the free-entry box and hide the 500 preset; small products
            // do the reverse.
            if (!productModel.isSmall()) {
                mEtRecharge.setVisibility(View.VISIBLE);
                radioButton.setVisibility(View.GONE);
            } else {
                mEtRecharge.setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
            }

            // Touching the box drops the preset and zeroes mAmount, then makes the box editable
            // and waits for the keyboard to close. Returning false lets the EditText still handle
            // the touch.
            mEtRecharge.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mKrg.clearCheck();
                    mAmount = 0;
                    String s = mEtRecharge.getText().toString();
                    updateEtRechargeView(false, s);
                    mEtRecharge.setFocusable(true);
                    mEtRecharge.setFocusableInTouchMode(true);
                    mEtRecharge.requestFocus();
                    mEtRecharge.findFocus();
                    registerSoftInputChangedListener();
                    return false;
                }
            });
        }
    }

    // real-name verification
    public void notRealName() {
        // The left button opens real-name verification; the right button does nothing here.
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_auth), getResources().getString(R.string.ensure), getResources().getString(R.string.cancle), new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                Intent intent = new Intent(AccountRechargeActivity.this, RealNameActivity.class);
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }


    // payment password
    public void notSetPayPwd() {
        // The left button opens identity validation with the NOSETPAYPWD extra set to the same
        // string.
        RegisteredDialog.getRegisterDialog(this, getResources().getString(R.string.notice_user_not_paypwd), getResources().getString(R.string.txt_set_immediately), getResources().getString(R.string.cancle), new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                Intent intent = new Intent(AccountRechargeActivity.this, IdentityValidationActivity.class);
                intent.putExtra("NOSETPAYPWD", "NOSETPAYPWD");
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger injects mPresenter here; the code elsewhere checks it for null before most calls.
        DaggerAccountRechargeActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 1024 is the JD Pay result code
        if (1024 == resultCode) {
            String jdPayResult = data.getStringExtra("jdpay_Result");

            toTsmQueryPayStatus();
        }

    }


    @Override
    public void showLoading() {
        // The progress dialog is created on first use and reused afterwards.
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
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * The box is cleared on every change. Preset ids map to amounts times 100: ten 1000, twenty
     * 2000, fifty 5000, one hundred 10000, two hundred 20000, and five hundred 50000. Any other id
     * returns and keeps the previous mAmount.
     */
    @Override
    public void onCheckedChanged(KeyRadioGroupV1 group, int checkedId) {
        updateEtRechargeView(false, "");
        int amount = 0;
        switch (checkedId) {
            case R.id.rb_five_hundred:
                // large amount
                amount = 50000;
                break;
            case R.id.rb_ten:
                amount = 1000;
                break;
            case R.id.rb_twenty:
                amount = 2000;
                break;
            case R.id.rb_fifty:
                amount = 5000;
                break;
            case R.id.rb_one_hundred:
                amount = 10000;
                break;
            case R.id.rb_two_hundred:
                amount = 20000;
                break;
            default:
                return;
        }
        mAmount = amount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing cancels a pending status-query timer so that it cannot call into the destroyed
        // page.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    /**
     * WeChat success is confirmed with the server, the same way as the other channels.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        toTsmQueryPayStatus();

    }
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg){
        showMessage(msg);
    }

    @Override
    public void onFailure(String failMessage) {
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show();
    }
}
