/*
 * Lets a user top up a taxi settlement card: it shows the card's balance, holder and deadline,
 * reads an amount in whole yuan, and pays either from the account balance or through an external
 * pay channel. Card data comes in through the intent and is refreshed by an NFC or phone lookup on
 * the presenter, whose success callbacks fill the views and replace info. A tap on the top-up
 * button runs a confirm dialog, then a pay-method dialog, then setObjectTaxi to fill the shared
 * JSON object, then payForTaxiCard. External channels come back through orderApplySuccess, which
 * stores orderApplyResp. After an AliPay result, a WeChat success event or a JD result,
 * toTsmQueryPayStatus waits one second and queries the pay result with that stored response. A
 * successful result opens the trading details page, and closing that page triggers a fresh card
 * lookup.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.data.StringUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.UserModelUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerTaxiCardTopUpComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.TaxiCardTopUpModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.BottomDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 出租车充值
 */
public class TaxiCardTopUpActivity extends BaseNFCActivity<TaxiCardTopUpPresenter> implements TaxiCardTopUpContract.View {
    /**
     * Pay type code sent with every account-consume and order-apply request made from this screen.
     */
    public final String TAXI_CARD_PAYTYPE = "8";
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_top_up_amount)
    public EditText etTopUpAmount;
    @BindView(R.id.tv_owe)
    public TextView tvOwe;
    @BindView(R.id.tv_taxi_card_number)
    public TextView tvTaxiCardNumber;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.bt_query_card_top_up)
    public Button btQueryCardTopUp;
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;
    /**
     * Created anew in startWeChatPay; kept as a field so the worker thread that sends the pay
     * request can reach it.
     */
    private IWXAPI iwxapi;
    /**
     * Card record on screen, set from the intent and then replaced by the lookup callbacks;
     * onClick, setObjectTaxi and payForTaxiCard all dereference it, so a top-up needs it to be
     * non-null.
     */
    private TaxiCardQueryInfo info;
    private CommonProgressDialog progressDialog;
    /**
     * One object, created in initData, filled by setObjectTaxi and sent as a string payload with
     * both consume and order-apply requests.
     */
    private JSONObject object;
    private String phone, uid, cardNum;
    /**
     * Top-up amount in whole yuan, as parsed from the input field.
     */
    private int amount;
    private String rechargeType;
    /**
     * Handle of the one-second pay-status timer, cleared on completion and disposed in onDestroy.
     */
    Disposable mDisposable;

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();

            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {// 判断resultStatus 为9000则代表支付成功
                LogUtils.d("支付宝sdk返回支付成功");

                //去tsm查询是否支付成功
                toTsmQueryPayStatus();

            } else {
                showMessage("支付宝支付失败");
            }
        }
    };
    /**
     * Last order-apply response; toTsmQueryPayStatus reads its channel id, channel number and
     * order id, so it must be set by orderApplySuccess before any pay-status query.
     */
    private OrderApplyResp orderApplyResp = null;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this view, so the presenter is injected
        // before initData calls it.
        DaggerTaxiCardTopUpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taxiCardTopUpModule(new TaxiCardTopUpModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        UserModelUtils.setButtonClickBG(etTopUpAmount, btQueryCardTopUp);
        title.setText(R.string.txt_taxi_card);
        object = new JSONObject();
        //拿到传过来的数据
        info = (TaxiCardQueryInfo) getIntent().getSerializableExtra("TaxiCardQueryInfo");
        phone = getIntent().getStringExtra("phone");
        uid = getIntent().getStringExtra("nfc_uid");
        cardNum = getIntent().getStringExtra("nfc_bus_card_card_num");
        Logger.e("UID：" + uid);
        // A lookup runs only when both the uid and the card number arrived; otherwise only the
        // intent's info is shown.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(cardNum)) {
            // 查档
            mPresenter.taxiSearchByNfc(cardNum, uid);
        }
        // Unlike the NFC lookup callback, this shows the name as given, without
        // StringUtils.replaceName.
        if (info != null) {
            tvOwe.setText(MoneyToTxt.parseAmount(info.getBalance()));
            tvTaxiCardNumber.setText(info.getShowCardNo());
            tvDriverName.setText(info.getName());
            tvTime.setText("截止" + info.getDeadlineDate() + "卡余额");
        }
    }

    /*
    查档成功
     */
    @Override
    public void taxiSearchByNfcSuccess(TaxiCardQueryInfo info) {
        tvOwe.setText(MoneyToTxt.parseAmount(info.getBalance()));
        tvTaxiCardNumber.setText(info.getShowCardNo());
        tvDriverName.setText(StringUtils.replaceName(info.getName()));
        tvTime.setText("截止" + info.getDeadlineDate() + "卡余额");
        // The account balance is requested only for a logged-in user.
        if (LoginJudjeUtils.isLogin(this)) {
            mPresenter.getAccountBalance();
        }
        // Stored last, so later top-ups use the looked-up record rather than the one from the
        // intent.
        this.info = info;
    }

    @Override
    public void nfcError(int error, String errorMessage) {

    }

    @Override
    public void taxiSearchByNfcFail() {
        // Disabling both the input and the button blocks a top-up while there is no valid card
        // record.
        etTopUpAmount.setEnabled(false);
        btQueryCardTopUp.setEnabled(false);
    }

    /*
    查档成功
     */
    @Override
    public void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo info) {
        tvOwe.setText(MoneyToTxt.parseAmount(info.getBalance()));
        tvTaxiCardNumber.setText(info.getShowCardNo());
        tvDriverName.setText(info.getName());
        tvTime.setText("截止" + info.getDeadlineDate() + "卡余额");
        if (LoginJudjeUtils.isLogin(this)) {
            mPresenter.getAccountBalance();
        }
        this.info = info;
    }

    @Override
    public void taxiSearchByPhoneQueryFail() {
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_taxi_card_top_up;
    }


    @Override
    public void showLoading() {
        // Each call creates a new dialog; hideLoading dismisses only the latest one.
        progressDialog = new CommonProgressDialog(this);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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

    @OnClick({R.id.tv_title_back, R.id.bt_query_card_top_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.bt_query_card_top_up:
                // A user who is not logged in is sent to GatewayActivity instead of starting a
                // top-up.
                if (LoginJudjeUtils.isLogin(this)) {
                    try {
                        // Empty or non-numeric text throws NumberFormatException, and a null info
                        // throws inside the dialog call; both are caught below and shown as 充值异常.
                        amount = Integer.parseInt(etTopUpAmount.getText().toString());
                        if (amount == 0) {

                            XYUtils.showErrorMessage(this, "充值金额不能为0");

                        } else if (amount <= 5000) {
                            BottomDialog.getInitialization().showTaxiCardDialog(this, StringUtils.replaceName(info.getName()), amount, info.getCardNo(), () -> {
                                //初始化用户信息
                                User user = UserCacheImpl.getInstance().getUser(this);
                                // Without a cached user the flow stops silently after the confirm
                                // dialog.
                                if (user == null) {
                                    return;
                                }
                                TranPayManager.getInitialization().showRechargePayDialog(this, "出租车结算卡", amount + "", user, payType -> {
                                    // Converts yuan to fen, e.g. 50 becomes 5000.
                                    long finalPrice = (long) (Double.valueOf(amount) * 100.0);
                                    rechargeType = TextUtils.isEmpty(uid) ? "1" : "2";
                                    // Must run before payForTaxiCard, which sends
                                    // object.toString() as the payload.
                                    setObjectTaxi(info, phone, uid, finalPrice, rechargeType);//出租车拼接数据json串
                                    payForTaxiCard(payType, amount);//发起充值
                                });
                            });
                        } else {
                            ToastUtil.showShort("单笔充值金额不能超过5000元");
                        }
                    } catch (Exception e) {
                        ToastUtil.showShort("充值异常");
                    }

                } else {
                    startActivity(new Intent(this, GatewayActivity.class));
                }
                break;
        }
    }

    /**
     * 发起在线充值渠道
     */
    private void payForTaxiCard(int payType, int amount) {

        long finalPrice;

        // A zero amount does nothing here; onClick already rejects zero before this point.
        if (amount != 0) {
            finalPrice = (long) (Double.valueOf(amount) * 100.0);
            switch (payType) {
                case 0:  //账号余额
                    // The balance path asks for a password first, and the consume request is sent
                    // only after it is entered.
                    BottomCustomKeyDialog.getInitialization().showPayDialog(this, pwd -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(finalPrice, pwd, TAXI_CARD_PAYTYPE, object.toString(), info.getCardNo());
                        }
                    });
                    break;
                // Channels 1, 2 and 4 share one order-apply request, and its result arrives in
                // orderApplySuccess; any other payType value does nothing.
                case 1:
                case 2:
                case 4:
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(finalPrice, payType, TAXI_CARD_PAYTYPE, object.toString(), info.getCardNo());
                    }
                    break;
            }
        }
    }

    /*
    封装json串
     */
    private void setObjectTaxi(TaxiCardQueryInfo info, String phone, String uid, long amount, String rechargeType) {
        try {
            this.object.put("balance", info.getBalance());//卡内余额
            this.object.put("cardNo", info.getCardNo());//卡号
            this.object.put("idCard", info.getIdCard());//身份证号
            this.object.put("name", info.getName());//姓名
            // The amount argument is already in fen, not the yuan value typed by the user.
            this.object.put("amount", amount);//充值金额单位分
            // Phone and uid keys are added only when non-empty, so a phone-only top-up carries no
            // cardUid.
            if (!TextUtils.isEmpty(phone))
                this.object.put("cardPhone", phone); //手机号
            if (!TextUtils.isEmpty(uid))
                this.object.put("cardUid", uid.toUpperCase()); //uid
            this.object.put("rechargeType", rechargeType); //充值方式，无uid为1，有uid为2
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
   启动微信支付
    */
    private void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        //注册微信
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // The API is created and registered on the calling thread; only sendReq runs on the new
        // thread.
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID);
        iwxapi.registerApp(appId);
        // 启动微信
        new Thread(() -> {
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            // Fixed package value; all other request fields come from the order-apply response.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            iwxapi.sendReq(req);
        }).start();
    }

    /*
    启动aliPay支付
    根据后台返回的orderStr发起支付
     */
    private void startAliPay(String aliPayData) {
        // payV2 blocks until the AliPay flow ends, so it runs off the main thread and hands its
        // result map to aLiPayHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(aliPayData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    /*
       启动JdPay支付
       根据后台返回的orderStr发起支付
     */
    private void startJdPay(String jdOrderId, String jdData) {
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        jdPayAuthor.author(this, jdOrderId, "YOUR_JD_MERCHANT_ID",
                "YOUR_JD_APP_ID", jdData, null); //传入orderId
    }

    /*
    展示不同支付方式渠道页面
     */
    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before anything else, so a later pay-status query has the channel and order ids;
        // the password dialog is dismissed on every outcome.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
        } else {
            // A non-numeric channel id throws NumberFormatException; ids other than 1, 2 and 4
            // start nothing.
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1: //支付宝
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2: //微信
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(), orderApplyResp.getNoncestr()
                            , orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
                case 4:
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
            }
        }
    }

    @Override
    public void onFailure(int responseCode, String responseMsg) {
        // Closes the password dialog, if one is open, before the server message is shown.
        BottomCustomKeyDialog.getInitialization().dismiss();
        ToastUtil.showShort(responseMsg);
    }


    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // Maps the status: a null response gives 2, 1 stays 1, 2 stays 2, 3 and 4 give 4, and any
        // other value returns without any screen change.
        int payStatus = 2;
        if (queryPayResultResp == null) {
            payStatus = 2;
        } else {
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                    payStatus = 1;
                    break;
                case 2:
                    payStatus = 2;
                    break;
                case 3:
                case 4:
                    payStatus = 4;
                    break;
                default:
                    return;
            }
        }
        startWebView(payStatus, queryPayResultResp);

    }

    @Override
    public void getBalanceSuccess(int amount) {

    }

    @Override
    public void getBalanceFail(String error) {

    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        BottomCustomKeyDialog.getInitialization().dismiss();
        // The order id is saved before opening details; request code 0 makes onActivityResult
        // refresh the card when that page closes.
        ContextUtils.setOrderId(resultConsumeInfo.getOrderId());

        //跳转到订单详情界面
        Intent intent = new Intent(TaxiCardTopUpActivity.this, WebViewActivity.class);
        intent.putExtra("URL", System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易详情");
        startActivityForResult(intent, 0);
    }

    /*
     *  启动webView界面，展示交易详情
     */
    private void startWebView(int status, QueryPayResultResp queryPayResultResp) {
        // Decides from the response's own pay status rather than the status argument: 1 or 3 opens
        // the details, any other value shows 支付失败, and a null response shows nothing.
        if (queryPayResultResp != null) {
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                case 3:
                    if (mPresenter != null) {
                        // Refreshes the account balance after a successful payment.
                        mPresenter.getAccountBalance();
                    }
                    ContextUtils.setOrderId(queryPayResultResp.getOrderId());
                    //跳转到订单详情界面
                    Intent intent = new Intent(TaxiCardTopUpActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                    intent.putExtra("TITLE", "交易详情");
                    startActivityForResult(intent, 0);
                    break;
                default:
                    showMessage("支付失败");
                    break;
            }
        }
    }

    /*
       查询TSM支付状态,等待1s后查询
     */
    private void toTsmQueryPayStatus() {
        // onSubscribe shows the loading dialog and keeps the handle, and onNext hides it and runs
        // the query one second later; each call starts a new timer and overwrites mDisposable.
        RxTimerUtil.timerSeconds(1L, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(),
                            orderApplyResp.getChannelNo(),
                            orderApplyResp.getOrderId());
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

    /**
     * EventBus delivers the WeChat success event here, and it starts the same delayed status query
     * as AliPay.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        toTsmQueryPayStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 comes back from the details page: refresh by NFC when a uid and card number are
        // known, else by phone if a card record exists.
        if (requestCode == 0) {
            //重新查档更新数据
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(cardNum)) {
                // 查档
                mPresenter.taxiSearchByNfc(cardNum, uid);
            } else {
                if (info != null) {
                    mPresenter.taxiSearchByPhone(info.getCardNo(), phone);
                }
            }
        } else if (requestCode == 100) {
            if (data != null) {
                if (1024 == resultCode) {
                    //支付成功或者失败
                    String jdPayResult = data.getStringExtra("jdpay_Result");
                    toTsmQueryPayStatus();
                }
            }
        }
    }

    /**
     * The WeChat failure event only shows its message; no status query runs.
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        // A pending pay-status timer would run on the closed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // The timer's onSubscribe showed the loading dialog, so it is hidden here when onNext
            // will never run.
            hideLoading();
        }
        mDisposable = null;
        super.onDestroy();
    }
}
