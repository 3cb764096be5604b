/*
 * Lets the user pick or type a top-up amount for a student card, checks it against the card and
 * wallet rules, and pays either from the in-app account balance with a password or through Alipay,
 * WeChat Pay or JD Pay. Amounts are kept in fen in mAmount, which the preset radio group, the
 * touch handler and the soft-keyboard listener all overwrite, so whichever ran last decides what
 * is charged. The presenter answers through the view callbacks here: an order reply is stored in
 * orderApplyResp and dispatched to a payment SDK. Each SDK success path waits one second and then
 * asks the server for the real pay status using that stored order. A confirmed third-party
 * payment, or an online account payment, ends the screen with a RESULT_OK intent carrying the
 * order id.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNFCComponent;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCStudentPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardWriteUnNfcActivity;
import com.tordevia.xiangyangtravel.mvp.ui.view.KeyRadioGroupV1;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

public class StudentRechargeActivity extends BaseNFCActivity<NFCStudentPresenter> implements
        NFCConstract.StudentRechargeView, KeyRadioGroupV1.OnCheckedChangeListener {
    /**
     * Equals 100000 fen. The typed amount is checked against it in yuan, after dividing by 100,
     * and the card balance plus the top-up is checked against it in fen.
     */
    public static final int CARD_BALANCE_LIMIT = 1000 * 100;    //卡内余额上限1000元（以分为单位）
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rb_ten)
    RadioButton mRbTen;
    @BindView(R.id.rb_twenty)
    RadioButton mRbTwenty;
    @BindView(R.id.rb_fifty)
    RadioButton mRbFifty;
    @BindView(R.id.rb_one_hundred)
    RadioButton mRbOneHundred;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.krg)
    KeyRadioGroupV1 mKrg;
    @BindView(R.id.et_recharge_amount_new)
    EditText mEtRechargeAmountNew;
    @BindView(R.id.btn_nfc_bus_card_recharge)
    Button mBtnNfcBusCardRecharge;
    @BindView(R.id.rb_two_hundred)
    RadioButton mRbTwoHundred;
    @BindView(R.id.rb_five_hundred)
    RadioButton mRbFiveHundred;
    @BindView(R.id.tv_nfc_bus_card_recharge_card_num)
    TextView mTvBusCardNum;
    /**
     * Wallet balance from getBalanceSuccess. It starts at 0 and only a negative value blocks
     * recharge, so a tap made before the reply arrives is not blocked.
     */
    private int mAccountBalance;    // 余额
    /**
     * Top-up amount in fen. It is -1 until the first preset check and 0 while the text field is
     * being edited. Otherwise it holds the preset or typed amount times 100.
     */
    private int mAmount = -1;//充值金额
    private String mCardNum; // 卡片号
    private CommonProgressDialog mProgressDialog;
    private int mCardBalance;   //校园卡余额(以分为单位)
    /**
     * When true, a successful account payment goes on to CardWriteUnNfcActivity with the card
     * number instead of returning a result.
     */
    boolean isUnNFC;
    /**
     * Serialized to JSON and sent with every payment request, and its card number is the one the
     * payment is made for.
     */
    NFCStudentInfo studentInfo;

    @Override
    public void onError(String error) {
    }

    /**
     * The last order reply. toTsmQueryPayStatus reads its channel id, channel number and order id,
     * so a status query depends on orderApplySuccess having stored it first.
     */
    private OrderApplyResp orderApplyResp = null;

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void orderApplySuccess(OrderApplyResp resp) {
        // Stored before the null check, so a null reply also replaces the previous order.
        orderApplyResp = resp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (resp != null) {
            // The channel id arrives as a string and is parsed as an int. Ids other than 1, 2 and
            // 4 are dropped with no message.
            switch (Integer.parseInt(resp.getChannelId())) {
                case 1: //支付宝
                    startAliPay(resp.getAliPayData());
                    break;
                case 2: //微信支付
                    //微信支付     注意：不能hardcode在客户端，建议商家后台提供
                    startWeChatPay(resp.getAppid(), resp.getPartnerid(), resp.getPrepayid()
                            , resp.getNoncestr(), resp.getTimestamp(), resp.getSign());
                    break;
                case 4: //京东支付
                    startJdPay(resp.getJdOrderId(), resp.getJdData());
                    break;
                default:
                    break;
            }
        } else
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // The account payment is already settled on the server, so no status query follows, and
        // the order id from the reply goes straight back to the caller.
        BottomCustomKeyDialog.getInitialization().dismiss();
        Intent intent = new Intent();
        intent.putExtra("key_nfc_card_type", "key_nfc_card_type_student_card_recharge");
        intent.putExtra("order_id", resultConsumeInfo.getOrderId());
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void accountConsumeSuccess(String orderId) {
        BottomCustomKeyDialog.getInitialization().dismiss();
        // The non-NFC path opens the card-writing screen with flag 0 and the card number, and sets
        // no result for the caller.
        if (isUnNFC) {
            Intent intent = new Intent(this, CardWriteUnNfcActivity.class);
            intent.putExtra("INTENT_INT_FLAG", 0);
            intent.putExtra("INTENT_STRING_FLAG", mCardNum);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("key_nfc_card_type", "key_nfc_card_type_student_card_recharge");
            intent.putExtra("order_id", orderId);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 支付结果查询回调
     *
     * @param resp 查询结果
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        // Only status 1 closes the screen. Statuses 2 and 4 show a toast, and any other status is
        // ignored without a new query.
        if (null != resp) {
            switch (resp.getPayStatus()) {
                case 1: // 支付成功
                    Intent intent = new Intent();
                    intent.putExtra("key_nfc_card_type", "key_nfc_card_type_student_card_recharge");
                    intent.putExtra("order_id", resp.getOrderId());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 2: // 支付失败
                    ToastUtil.showShort("支付失败");
                    break;
                case 4: // 支付超时
                    ToastUtil.showShort("支付超时");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resetButton() {
        // Re-enables the recharge button that doNotrecharge disables.
        mBtnNfcBusCardRecharge.setEnabled(true);
    }

    @Override
    public void nfcError(int code, String message) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the NFC component with this activity as the module's view, and inject then sets
        // mPresenter through the members injector.
        DaggerNFCComponent
                .builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_card_recharge;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText(R.string.title_nfc_title_bus_card_recharge);
        mEtRechargeAmountNew.setVisibility(View.VISIBLE);
        // Hides the 500-yuan preset, which leaves presets of 10 to 200 yuan.
        mRbFiveHundred.setVisibility(View.GONE);
        mKrg.setOnCheckedChangeListener(this);
        // Checking 20 yuan fires onCheckedChanged, which sets mAmount to 2000 fen before the user
        // taps anything.
        mKrg.check(R.id.rb_twenty);
        // Touching the field clears the preset and zeroes mAmount, so the amount can now come only
        // from typed text. Returning false lets the EditText still handle the touch itself.
        mEtRechargeAmountNew.setOnTouchListener((v, event) -> {
            mKrg.clearCheck();
            mAmount = 0;
            updateEtRechargeView(false, mEtRechargeAmountNew.getText().toString());
            // updateEtRechargeView has just made the field unfocusable, so focus is restored here.
            mEtRechargeAmountNew.setFocusable(true);
            mEtRechargeAmountNew.setFocusableInTouchMode(true);
            mEtRechargeAmountNew.requestFocus();
            mEtRechargeAmountNew.findFocus();
            // Registered on every touch. The listener removes itself once the keyboard closes.
            registerSoftInputChangedListener();
            return false;
        });
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mCardNum = bundle.getString("nfc_bus_card_card_num");
            // This is -1 when the launching intent lacks the extra.
            mCardBalance = bundle.getInt("nfc_bus_card_card_balance", -1);
            isUnNFC = bundle.getBoolean("INTENT_BOOLEAN_FLAG");
            studentInfo = (NFCStudentInfo) bundle.getSerializable("INTENT_SERIALIZABLE_ONE");
            //显示卡号
            if (!TextUtils.isEmpty(mCardNum)) {
                mTvBusCardNum.setText(mCardNum);
            }
        }
        if (null != mPresenter) {
            // Fetches the wallet balance asynchronously, and the result lands in
            // getBalanceSuccess.
            mPresenter.getAccountBalance();
        }
    }

    @OnClick({R.id.tv_title_back, R.id.btn_nfc_bus_card_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.btn_nfc_bus_card_recharge: // 充值
                if (TextUtils.isEmpty(mCardNum)) {
                    BToastUtils.showText(this, getString(R.string.nfc_error_get_student_carnumber));
                    return;
                }
                if (mAccountBalance < 0) {
                    BToastUtils.showText(this, getString(R.string.nfc_error_student_account_balance));
                    return;
                }
                // Returns without a toast of its own when IntentUtils.isAllowPay returns false.
                if (!IntentUtils.isAllowPay(this)) return;
                // Typed text takes precedence over a preset. A non-empty field replaces mAmount;
                // otherwise the value left by the radio group or the keyboard listener is used.
                String user_define = mEtRechargeAmountNew.getText().toString();
                if (!TextUtils.isEmpty(user_define)) {
                    int money;
                    try {
                        money = Integer.parseInt(user_define);
                    } catch (NumberFormatException e) {
                        // Non-numeric text, or text too large for an int, counts as 0 and resets
                        // the screen to the 20-yuan preset.
                        money = 0;
                    }
                    if (money == 0) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("输入金额格式不正确");
                        return;
                    }
                    // Compared in yuan, so 1001 or more is refused here before the card balance is
                    // considered.
                    if (money > CARD_BALANCE_LIMIT / 100) {
                        showMessage("卡内余额不可超过1000元");
                        return;
                    }
                    // For example, "30" becomes 3000 fen and the field is shown in the checked
                    // style.
                    mAmount = money * 100;
                    updateEtRechargeView(true, user_define);
                } else {
                    // mAmount is 0 when the field was touched but left empty.
                    if (mAmount == 0) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("输入金额格式不正确");
                        return;
                    }
                }

                //只能充值10的倍数
                if (mAmount % 1000 != 0) {
                    showMessage("请输入10的倍数");
                    return;
                }

                //卡内余额不可超1000元
                if (mCardBalance + mAmount > CARD_BALANCE_LIMIT) {
                    showMessage("卡内余额不可超过1000元");
                    return;
                }

                User user = UserCacheImpl.getInstance().getUser(this);
                // The dialog calls back with the chosen pay type, and mAmount is read from the
                // field when that callback runs.
                TranPayManager.getInitialization().showAllPayMethodDialog(this, "学生卡充值",
                        MoneyToTxt.parseAmount(mAmount), user, payType -> payForSudentCard(payType, mAmount, studentInfo.getCardNo()));
                break;
            default:
                break;
        }
    }

    /**
     * 开始支付
     *
     * @param payType 支付类型
     * @param amount  金额
     * @param cardNo  卡号
     */
    private void payForSudentCard(int payType, int amount, String cardNo) {
        final String studentInfoJson = new Gson().toJson(studentInfo);
        switch (payType) {
            // Type 0 pays from the account balance: the password dialog comes first, and the
            // presenter is called only with the entered password.
            case 0: // 余额支付
                if (amount == 0) {
                    break;
                }
                BottomCustomKeyDialog.getInitialization().showPayDialog(this, password -> {
                    if (null != mPresenter) {
                        mPresenter.onlineAccountConsume(amount, password, "17", studentInfoJson, cardNo);
                    }
                });
                break;
            // Types 1, 2 and 4 match the channel ids handled in orderApplySuccess. An order is
            // applied for first, and its reply selects the SDK.
            case 1:
            case 2:
            case 4:
                if (amount == 0) {
                    break;
                }
                if (null != mPresenter) {
                    mPresenter.payOrderApply(amount, payType, "17", studentInfoJson, cardNo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(KeyRadioGroupV1 group, int checkedId) {
        int money;
        // Any preset choice re-enables the button and empties the typed field, so the preset
        // becomes the amount that is used.
        mBtnNfcBusCardRecharge.setEnabled(true);
        updateEtRechargeView(false, "");
        switch (checkedId) {
            case R.id.rb_ten:
                money = 10 * 100;
                break;
            case R.id.rb_twenty:
                money = 20 * 100;
                break;
            case R.id.rb_fifty:
                money = 50 * 100;
                break;
            case R.id.rb_one_hundred:
                money = 100 * 100;
                break;
            case R.id.rb_two_hundred:
                money = 200 * 100;
                break;
            // Any other id leaves mAmount unchanged.
            default:
                return;
        }

        mAmount = money;
    }

    private void registerSoftInputChangedListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A reported height above 200 is taken as the keyboard being open. A lower height
            // means it closed, and only then is the typed text turned into an amount.
            if (height > 200) {
                mEtRechargeAmountNew.setTextSize(14f);
            } else {
                // Unregistered as soon as the keyboard closes, so the next touch registers a new
                // listener.
                KeyboardUtils.unregisterSoftInputChangedListener(StudentRechargeActivity.this.getWindow());
                String money = mEtRechargeAmountNew.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    // An empty field falls back to the 20-yuan preset when mAmount is 0 or already
                    // 2000.
                    if (mAmount == 0 || mAmount == 2000) {
                        mKrg.check(R.id.rb_twenty);
                    }
                    updateEtRechargeView(false, "");
                } else {
                    mKrg.clearCheck();
                    mAmount = 0;
                    // For example, "50" becomes 5000 fen. Text that is no whole number restores
                    // the 20-yuan preset.
                    try {
                        mAmount = Integer.parseInt(money) * 100;
                        updateEtRechargeView(true, money);
                    } catch (NumberFormatException e) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                    }
                }

            }
        });
    }

    /**
     * 更新输入框显示
     *
     * @param isChecked 是否选中
     * @param money     交易金额
     */
    private void updateEtRechargeView(boolean isChecked, String money) {
        mEtRechargeAmountNew.setText(money);
        mEtRechargeAmountNew.setFocusable(false);
        if (isChecked) {
            mEtRechargeAmountNew.setTextSize(20f);
            mEtRechargeAmountNew.setBackgroundResource(R.drawable.shape_virtual_radio_checked);
            mEtRechargeAmountNew.setTextColor(Color.parseColor("#1D6CF7"));
        } else {
            mEtRechargeAmountNew.setTextSize(14f);
            mEtRechargeAmountNew.setTextColor(Color.parseColor("#333333"));
            mEtRechargeAmountNew.setBackgroundResource(R.drawable.shape_virtual_radio_normal);
        }
    }

    /***** 支付工具类 *****/

    /**
     * 支付宝支付
     */
    private void startAliPay(final String orderInfo) {
        // 必须异步调用
        Thread payThread = new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        });

        payThread.start();
    }

    /**
     * 支付宝支付回调结果
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A client-side success only triggers the server query. Any other status just shows a
            // failure toast.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要向服务端查询。
                LogUtils.d("支付宝sdk返回支付成功");
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    /**
     * 京东支付
     *
     * @param order_id 京东订单号
     * @param jd_data  京东支付数据
     */
    private void startJdPay(String order_id, String jd_data) {
        // The outcome comes back through onActivityResult, where result code 1024 starts the
        // status query.
        JDPayAuthor author = new JDPayAuthor();
        String platform = "YOUR_JD_MERCHANT_NO";
        String appId = "YOUR_JD_APP_ID";
        author.author(this, order_id, platform, appId, jd_data, null);
    }

    /**
     * Created again on each WeChat payment and kept so the request thread can send through it.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi; //微信支付api

    /**
     * 微信支付
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        iwxapi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); //初始化微信api
        iwxapi.registerApp(appid); //注册appid  appid可以在开发平台获取
        Runnable payRunnable = () -> {  //这里注意要放在子线程
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq(); //进行支付操作
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shows the text of the tagged event-bus message for a failed WeChat payment.
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String message) {
        showMessage(message);
    }

    /**
     * A WeChat success only starts the server status query, and the message text is not used.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String message) {
        toTsmQueryPayStatus();
    }

    /**
     * Set while the one-second status timer is pending and cleared on completion. onDestroy
     * disposes it if it is still live.
     */
    Disposable mDisposable;

    /**
     * Shared by all three third-party channels. It needs orderApplyResp from an earlier
     * orderApplySuccess.
     */
    private void toTsmQueryPayStatus() {
        // 延迟1S去查询支付结果
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                // Loading is visible only during the one-second wait. It is hidden before the
                // query is sent, not when the reply arrives.
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                mDisposable = null;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doNotrecharge() {
        // Keeps recharge disabled until a preset is chosen or resetButton runs.
        mBtnNfcBusCardRecharge.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null reply with result code 1024 starts the server status query.
        if (data != null && resultCode == 1024) {
            String payResult = data.getStringExtra("jdpay_Result");
            toTsmQueryPayStatus();
        }
    }

    @Override
    public void getBalanceSuccess(int balance) {
        mAccountBalance = balance;
    }

    @Override
    public void getBalanceFail(String message) {
    }

    @Override
    protected void onDestroy() {
        // A pending pay-status timer would run on the closed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            hideLoading();
        }
        mDisposable = null;
        super.onDestroy();
    }
}
