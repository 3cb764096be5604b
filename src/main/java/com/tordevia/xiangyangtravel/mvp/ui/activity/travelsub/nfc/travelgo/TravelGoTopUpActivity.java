/*
 * Drives the renewal top-up of a tourism year card. It reads the card identifiers and file data
 * from the launching intent and asks the presenter to query the card. From the result it renders
 * the validity, status, month hint and amounts. When the renew button is pressed, it branches on
 * card status and renew status to block, warn, or open a payment-method dialog. The balance method
 * consumes from the online account after a password; the others apply for an order and launch
 * Alipay, WeChat Pay or JD Pay, whose results lead to a delayed pay-result query. A completed
 * payment opens the NFC swipe screen with the order id to write the card. The info and
 * orderApplyResp fields carry state between these callbacks, so later steps rely on the earlier
 * callbacks having stored them.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.utils.Preconditions;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.XYUtils;
import com.tordevia.xiangyangtravel.di.component.busquery.DaggerTravelGoTopUpComponent;
import com.tordevia.xiangyangtravel.di.module.busquery.TravelGoTopUpModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 旅游年卡充值
 */
public class TravelGoTopUpActivity extends BaseNFCActivity<TravelGoTopUpPresenter> implements CompoundButton.OnCheckedChangeListener,TravelGoTopUpContract.View {

    @BindView(R.id.tv_card_number)
    public TextView  tvCardNumber;     //卡号显示
    @BindView(R.id.tv_validity)
    public TextView tvValidity;     //有效期显示
    @BindView(R.id.tv_report_state)
    public TextView tvReportState;     //是否挂失
    @BindView(R.id.rl_reportbg)
    public RelativeLayout rlReportbg;   //遮盖背景
    @BindView(R.id.title)
    public TextView title;   //标题
    @BindView(R.id.tv_no_renewal_time)
    public TextView  tvNoRenewalTime;   //不可续费时间段
    @BindView(R.id.ll_amount)
    public LinearLayout llAmount;
    @BindView(R.id.tv_yuan)
    public TextView tvYuan;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.tv_insurance)
    public TextView tvInsurance;     //保险费
    @BindView(R.id.tv_owe)
    public TextView tvOwe;    //应付金额
    @BindView(R.id.cb_agreement)
    public CheckBox cbAgreement;
    @BindView(R.id.tv_recharge_month)
    public TextView tvMonth;  //充值几月年票
    @BindView(R.id.bt_login_new_login)
    public Button  btLoginNewLogin;    //立即续费
    @BindView(R.id.tv_title_back)
    public TextView tvTitleBack;    //返回
    @BindView(R.id.tv_step_one)
    public TextView tvStepOne;    //第一步骤
    @BindView(R.id.tv_step_three)
    public TextView tvStepThree;  //第三步骤
    @BindView(R.id.ll_top_up_pay)
    public LinearLayout llTopUpPay;

    /**
     * Payable total, computed in youCanPay as the package amount plus the insurance amount when
     * the agreement box is ticked. The same value is shown in the payment dialog and passed to
     * payForTaxiCard.
     */
    private int amount;
    private String uid;  //uid
    private String cardNum;  //卡号
    /**
     * Card file data from the launching intent. Files 15 and 17 go into every card query, and 15,
     * 16 and 17 all go into the extension request.
     */
    private String fileInfo15;
    private String fileInfo16;
    private String fileInfo17;
    /**
     * Last non-null card query result, set in tourTicketQuerySuccess. While it is null, the renew
     * button does nothing for a logged-in user.
     */
    public TourismYearCardQueryInfo info;
    /**
     * Replaced by a new dialog on each showLoading, so hideLoading only reaches the most recently
     * created one.
     */
    private CommonProgressDialog mProgressDialog;

    /**
     * Subscription of the pending one-second pay-status timer. It is set in onSubscribe, cleared
     * on completion, and disposed in onDestroy if still active.
     */
    Disposable mDisposable;
    /**
     * Response of the last order application, stored in orderApplySuccess. Its channel id, channel
     * number and order id feed the pay-result query after a third-party payment.
     */
    private OrderApplyResp orderApplyResp = null;
    /**
     * Compared with the renew status of the query result. Status 1 disables the renew button and
     * hides the amount, 2 sends the user to the unfinished order, and 3 shows the settlement
     * notice. Status 0, status 4 and any other value continue to youCanPay.
     */
    private final String ALLOWARENEWAL = "0";  // 可以续费
    private final String NORENEWALISALLOWED = "1"; //不能续费
    private final String OUTSTANDING_ORDER = "2"; //未完成充值的订单
    private final String NO_SETTLEMENT = "3";  //未结算
    private final String OTHER_RECHARGE_NOT_COMPLETED = "4"; //有其他写卡充值类型的订单未完成



    /**
     * Created anew for every WeChat payment and then used from the background thread that sends
     * the pay request.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi; //微信接口


    /**
     * Supplies the layout id for this screen.
     */
    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_travel_go_top_up;
    }


    /**
     * Builds the Dagger component with a module that receives this activity as the contract view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTravelGoTopUpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .travelGoTopUpModule(new TravelGoTopUpModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Both the uid and the card number are sent with every query, and the file infos are
        // carried into the extension request.
        uid = getIntent().getStringExtra("nfc_uid");
        cardNum = getIntent().getStringExtra("nfc_bus_card_card_num");
        fileInfo15 = getIntent().getStringExtra("CARD_INFO_15");
        fileInfo16 = getIntent().getStringExtra("CARD_INFO_16");
        fileInfo17 = getIntent().getStringExtra("CARD_INFO_17");
        boolean is = getIntent().getBooleanExtra("NFC_QUERY_NUMBER", true);
        title.setText("");
        // A manual card number is used only when no NFC card number arrived. The pay panel is made
        // visible only for an NFC-read number.
        if(TextUtils.isEmpty(cardNum)){
            cardNum = getIntent().getStringExtra("manual_card_num");
        }else{
            llTopUpPay.setVisibility(View.VISIBLE);
        }
        // With the query flag false, the step labels switch to query-card and write-card and the
        // pay panel is hidden, even for an NFC-read number.
        if (!is) {
            tvStepOne.setText(getResources().getString(R.string.query_card));
            tvStepThree.setText(getResources().getString(R.string.write_up_card));
            llTopUpPay.setVisibility(View.GONE);
        }

        // The insurance checkbox listener is attached only on this path, so with no card number
        // the total is never recalculated and only a toast appears.
        if (!TextUtils.isEmpty(cardNum) && mPresenter != null) { //卡号不为空时执行查询卡基本信息
            mPresenter.tourTicketQuery(uid, cardNum, fileInfo15,fileInfo17);
            cbAgreement.setOnCheckedChangeListener(this);
        } else {
            ToastUtil.showShort("");
        }

    }

    /**
     * 卡状态控制
     */
    private void cardStateControl(String cardStatus) {
        if (!TextUtils.isEmpty(cardStatus)) {
            switch (cardStatus) {
                case "01":
                    rlReportbg.setVisibility(View.GONE);
                    break;
                case "02":  //已经挂失
                    rlReportbg.setVisibility(View.VISIBLE);
                    rlReportbg.setBackgroundResource(R.mipmap.tourism_pic_bg_loss);
                    tvReportState.setText("");
                    noRenewalTime();
                    break;
                case "03":
                    rlReportbg.setVisibility(View.VISIBLE);
                    rlReportbg.setBackgroundResource(R.mipmap.tourism_pic_bg_disable);
                    tvReportState.setText("");
                    noRenewalTime();
                    break;
            }
        } else {
            rlReportbg.setVisibility(View.GONE);
        }

    }

    /**
     * 卡不可续费时间
     */
    private void noRenewalTime(){
        llAmount.setVisibility(View.GONE);
        tvNoRenewalTime.setVisibility(View.VISIBLE);
        cbAgreement.setEnabled(false);
        tvOwe.setVisibility(View.GONE);
        tvYuan.setVisibility(View.GONE);
    }

    /**
     * 设置金额 保险费和总计金额
     */
    private void setAmount(String money){
        try {
            tvOwe.setText(MoneyToTxt.parseAmount(Integer.parseInt(money)));
        } catch (Exception e) {
            tvOwe.setText("");
        }
    }
    /**
     * 立即续费 保险协议
     */
    @OnClick({R.id.bt_login_new_login, R.id.tv_suspend_card, R.id.tv_title_back, R.id.tv_agreement})
    public void onClick(View view) {
        Intent goWebAct;
        switch (view.getId()) {
            case R.id.bt_login_new_login:   //立即续费
                if (LoginJudjeUtils.isLogin(this)) {
                    if (info != null) {
                        String allowState = null;
                        // A null card status is mapped to an empty string because switching on a
                        // null String throws. Status 02 and status 03 stop with an error message;
                        // every other status is decided by renew status.
                        switch (TextUtils.isEmpty(info.getCardStatus()) ? "" : info.getCardStatus()) {
                            case "02":  // 已经挂失
                            case "03":
                                allowState = "";
                                XYUtils.showErrorMessage(this, allowState);
                                break;
                            default:
                                String renewStatus = info.getRenewStatus();
                                // Renew status 2 means a paid order still waits for card writing,
                                // so payment is blocked and the user is sent to that order. Status
                                // 3 shows the settlement notice. Every other value, including an
                                // empty status, calls youCanPay with the card status.
                                if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(OUTSTANDING_ORDER)) {
                                    forbiddenToPay(info.getOrderId());
                                } else if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(ALLOWARENEWAL)) {
                                    allowState = info.getCardStatus();
                                    youCanPay(allowState);
                                } else if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(NO_SETTLEMENT)) {
                                    successPendingSettlement();
                                } else if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(OTHER_RECHARGE_NOT_COMPLETED)) {
                                    allowState = info.getCardStatus();
                                    youCanPay(allowState);
                                } else if (!TextUtils.isEmpty(renewStatus)) {
                                    allowState = info.getCardStatus();
                                    youCanPay(allowState);
                                } else {
                                    allowState = info.getCardStatus();
                                    youCanPay(allowState);
                                }
                                break;
                        }


                    }
                } else {
                    // Without a login, the user is sent to the login guide instead of the payment
                    // flow.
                    IntentUtils.go2LoginGuid();
                }
                break;
            case R.id.tv_suspend_card:     //监听点击挂失事件
                goWebAct = new Intent(this, WebViewActivity.class);
                goWebAct.putExtra("URL", "");
                goWebAct.putExtra("TITLE", "");
                startActivity(goWebAct);
                break;
            case R.id.tv_title_back:    //返回
                finish();
                break;
            case R.id.tv_agreement:   //保险协议
                goWebAct = new Intent(this, WebViewActivity.class);
                // The base address comes from the backend.url system property, or from a built-in
                // default when the property is unset, with the insurance page path appended.
                goWebAct.putExtra("URL", System.getProperty("backend.url", "https://a.transit-pay.example:8443") + "/viewPageModule/jumpIndex/#/insurance?type=Android");
                goWebAct.putExtra("TITLE", "");
                startActivity(goWebAct);
                break;
        }
    }

    /**
     *跳转禁止支付
     */
    private void forbiddenToPay(final String orderId){
        RegisteredDialog.getRegisterDialog(this, "您有已支付未完成充值的订单请先完成该笔订单写卡。", "", "", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                IntentUtils.goWebViewActivityForOrder(TravelGoTopUpActivity.this, System.getProperty("backend.url", "https://a.transit-pay.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android", orderId);
            }
            @Override
            public void rightButton() {
            }
        });
    }


    /**
     * 可以支付 只限充值年票 需要选择补保险费用
     * 可充值 余额 微信 支付宝
     */
    private void youCanPay(String allowState) {
        try {
            switch (allowState) {
                case "01":
                    amount = Integer.parseInt(info.getAmount());
                    if (cbAgreement.isChecked()) {
                        int safeAmount = Integer.parseInt(info.getSafeAmount());
                        amount = amount + safeAmount;
                    } else {
                        amount = Integer.parseInt(info.getAmount());
                    }

                    User user = UserCacheImpl.getInstance().getUser(this);
                    // The callback checks the box again when a method is picked. The insurance
                    // value sent is therefore the query's insurance amount or "0", matching the
                    // box at that moment.
                    TranPayManager.getInitialization().showAllPayMethodDialog(this, "旅游年卡充值", MoneyToTxt.parseAmount(amount), user, payMethod -> {
                                if (cbAgreement.isChecked()) {
                                    payForTaxiCard(payMethod, amount, info.getCardNumber(), info.getSafeAmount());
                                } else {
                                    payForTaxiCard(payMethod, amount, info.getCardNumber(), "0");
                                }
                            }
                    );
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * 按支付方式发起支付
     *
     * @param payMethod     付款方式
     * @param amount        金额
     * @param cardNum       卡号
     * @param safeAmount    保险
     */
    private void payForTaxiCard(int payMethod, int amount, String cardNum, String safeAmount) {
        if (amount == 0) {
            return;
        }
        switch (payMethod) {
            case 0:
                BottomCustomKeyDialog.getInitialization().showPayDialog(TravelGoTopUpActivity.this, pwd -> {
                    if (mPresenter != null) {
                        // The password comes from the keypad dialog. The dialog stays open until
                        // the consume or order-apply success callback dismisses it.
                        mPresenter.onlineAccountConsume(amount, pwd, "9","", cardNum, safeAmount);
                    }

                });
                break;
            case 1:
            case 2:
            case 4:

                if (mPresenter != null) {
                    mPresenter.payOrderApply(amount, payMethod, "9", "", cardNum, safeAmount);
                }

                break;
            default:
                break;
        }
    }

    /**
     * SDK异步通知
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map result = (Map) msg.obj;
            PayResult payResult = new PayResult(result);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功，查询支付状态信息
                LogUtils.d("");

                toTsmQueryPayStatus();
            } else {
                showMessage("");
            }
        }
    };

    /**
     * 通过卡片查询的结果去查询渲染UI
     */
    @Override
    public void tourTicketQuerySuccess(TourismYearCardQueryInfo queryInfo) {
        title.setText("旅游年票查询");
        isFirst = true;
        if (queryInfo != null) {
            this.info = queryInfo;
            tvCardNumber.setText(queryInfo.getCardNumber());
            tvValidity.setText(queryInfo.getEndDate());
            String month = String.format(getResources().getString(R.string.travel_go_Hint1), queryInfo.getMonth());
            tvMonth.setText(month);
            cardStateControl(queryInfo.getCardStatus());
            String safeAmount = queryInfo.getSafeAmount();

            // The insurance amount is parsed as an integer. A missing or non-numeric value leaves
            // the insurance text empty instead of throwing.
            try {
                int insuranceAmount = Integer.parseInt(safeAmount);
                tvInsurance.setText("" + MoneyToTxt.parseAmount(insuranceAmount) + "");
            } catch (Exception e) {
                tvInsurance.setText("");
            }
            String renewStatus = queryInfo.getRenewStatus();
            // Renew status 1 locks renewal. Otherwise the package amount alone becomes the payable
            // total, and insurance is added only when the box changes.
            if (!TextUtils.isEmpty(renewStatus) && renewStatus.equals(NORENEWALISALLOWED)) {
                noRenewalTime();
                btLoginNewLogin.setEnabled(false);
            }else {
                setAmount(queryInfo.getAmount());
            }
            // Recomputed from renew status on every query, which also re-enables the button after
            // an earlier query had disabled it.
            btLoginNewLogin.setEnabled(!NORENEWALISALLOWED.equals(renewStatus));
            // When an extension is offered, the renew button is disabled and a dialog asks the
            // user. Accepting sends the uid, card number and all three file infos to
            // checkExtension.
            if("1".equals(queryInfo.getIsExtension())){
                btLoginNewLogin.setEnabled(false);
                RegisteredDialog.getRegisterDialog(TravelGoTopUpActivity.this, "由于疫情的影响，您的卡片可免费延期70天，是否进行延期操作", "", "", new RegisteredDialog.OnDialogLinster() {
                    @Override
                    public void leftButton() {
                        if (mPresenter != null) {
                            TourismExtensionParam param = new TourismExtensionParam();
                            param.setUid(uid);
                            param.setCardNumber(cardNum);
                            param.setFileInfo15(fileInfo15);
                            param.setFileInfo17(fileInfo17);
                            param.setFileInfo16(fileInfo16);
                            mPresenter.checkExtension(param);
                        }
                    }
                    @Override
                    public void rightButton() {
                    }
                });

            }

        }
        // Requested on every query callback, including one with a null result.
        mPresenter.getAccountBalance();
    }

    @Override
    public void tourTicketExtension(TourismExtensionInfo info) {
        if(info != null && "1".equals(info.getIsExtension())){
            String tradeNo  = info.getTradeNo();
            Intent intent = new Intent(TravelGoTopUpActivity.this, TravelWriteNFCActivity.class);
            intent.putExtra("order_id", tradeNo);
            intent.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_defer");
            startActivity(intent);
        }
    }

    /**
     * 查询失败 显示卡号UI
     */
    @Override
    public void tourTicketQueryFail() {
        // Falls back to the card number from the intent, formats the month hint with 3, and locks
        // renewal. info is not cleared, so an earlier successful result still drives the renew
        // button.
        tvCardNumber.setText(cardNum);
        String month = String.format(getResources().getString(R.string.travel_go_Hint1), "3");
        tvMonth.setText(month);
        noRenewalTime();
    }

    /**
     * False until the first successful query. onResume re-queries only after that, which avoids a
     * second query right after the one started in initData.
     */
    private boolean isFirst = false;
    /**
     * 测试是否可以充值
     */
    @Override
    public void orderValidateSuccess(QueryAbnormalOrderInfo queryAbnormalOrderInfo) {
        // Re-enters the payment path with the stored card status, so info must already hold a
        // query result.
        youCanPay(this.info.getCardStatus());
    }

    @Override
    public void orderValidateFial() {


    }

    @Override
    public void orderValidateFialPay(QueryAbnormalOrderInfo queryAbnormalOrderInfo) {
        // An abnormal order found during validation blocks payment and offers a link to that
        // order.
        forbiddenToPay(queryAbnormalOrderInfo.getOrderId());
    }
    /**
     * 监听保险套餐 选中或者不选中状态事件
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            int amount = Integer.parseInt(info.getAmount());
            int safeAmount = Integer.parseInt(info.getSafeAmount());
            if (isChecked) {
                tvOwe.setText(MoneyToTxt.parseAmount(amount + safeAmount));
            } else {
                tvOwe.setText(MoneyToTxt.parseAmount(amount));
            }
        } catch (Exception e) {
            this.noRenewalTime();
        }
    }

    @Override
    public void getBalanceSuccess(int balance) {
    }

    @Override
    public void getBalanceFail(String balance) {
    }


    /**
     * 远程充值查询
     */
    private void toTsmQueryPayStatus(){
        // Waits one second with the progress dialog shown, then asks the presenter for the result
        // of the stored order. It is reached from the Alipay handler, the JD activity result and
        // the WeChat success event.
        RxTimerUtil.timerSeconds(1L, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                hideLoading();
                if(mPresenter != null){
                    // The status query uses the fields of orderApplyResp, so it needs a prior
                    // successful order application.
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();

            }

            @Override
            public void onComplete() {
                // Clearing the field after completion lets onDestroy skip a timer that has already
                // finished.
                mDisposable = null;
            }
        });

    }

    /**
     * 启动京东支付
     */
    private void startJdPay(String orderId, String jdData){
        // Hands the JD order id and data to the JD SDK to open its pay page. The return is handled
        // in onActivityResult.
        new JDPayAuthor().author(this, orderId, "", "", jdData, null);//调用sdk拉起支付页面
    }

    /**
     * 启动微信支付
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid, String nonceStr, String timestamp, String sign) {
        //初始化appid
        iwxapi = WXAPIFactory.createWXAPI(this, "");
        // Registers the app id returned by the order application. The pay request is then sent off
        // the main thread, and this screen listens for the outcome on the WeChat event-bus tags.
        iwxapi.registerApp(appid);

        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq payRequest = new com.tencent.mm.opensdk.modelpay.PayReq();
            payRequest.appId = appid;
            payRequest.partnerId = partnerid;
            payRequest.prepayId = prepayid;
            // Fixed package value that the WeChat Pay app request carries alongside the signed
            // fields.
            payRequest.packageValue = "Sign=WXPay";
            payRequest.nonceStr = nonceStr;
            payRequest.timeStamp = timestamp;
            payRequest.sign = sign;

            iwxapi.sendReq(payRequest);
        }).start();
    }

    /**
     * 发起支付宝支付
     *
     * @param orderInfo
     */
    private void startAliPay(String orderInfo){
        // payV2 blocks until the Alipay flow returns, so it runs on a worker thread and posts the
        // result map to aLiPayHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(this);
            final Map result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Stores the response for the later status query, closes the password dialog, and dispatches
     * on the channel id: 1 Alipay, 2 WeChat, 4 JD. Other ids start no payment.
     */
    @Override
    public void orderApplySuccess(OrderApplyResp resp) {
        orderApplyResp = resp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (resp != null) {
            switch (Integer.parseInt(resp.getChannelId())) {
                case 1: //支付宝
                    startAliPay(resp.getAliPayData());
                    break;
                case 2: //微信
                    startWeChatPay(resp.getAppid(), resp.getPartnerid(), resp.getPrepayid(), resp.getNoncestr(), resp.getTimestamp(), resp.getSign());
                    break;
                case 4: //京东
                    startJdPay(resp.getJdOrderId(), resp.getJdData());
                    break;
            }
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the balance first. Pay status 1 opens NfcSwipeActivity in tourism-recharge write
     * mode with the order id, statuses 2 and 4 show a toast, and other statuses return with no
     * feedback.
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        mPresenter.getAccountBalance();
        if(resp != null){
            String toastText = "";
            switch (resp.getPayStatus()){
                case 1://完成
                    Intent writeNfc = new Intent(this, NfcSwipeActivity.class);
                    writeNfc.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_recharge");
                    writeNfc.putExtra("order_id", resp.getOrderId());
                    writeNfc.putExtra("key_write_card", "key_write_card");
                    startActivity(writeNfc);
                    return;
                case 2:
                    toastText = "";
                    break;
                case 4:
                    toastText = "";
                    break;
                default:
                    return;
            }
            ToastUtil.showShort(toastText);
        }
    }

    /**
     * Balance payment needs no external SDK, so on success it closes the keypad and goes straight
     * to card writing with the consume order id.
     */
    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo consumeInfo) {
        BottomCustomKeyDialog.getInitialization().dismiss();

        Intent writeNfc = new Intent(this, NfcSwipeActivity.class);
        writeNfc.putExtra("key_nfc_card_type", "key_nfc_card_type_tourism_card_recharge");
        writeNfc.putExtra("key_write_card", "key_write_card");

        writeNfc.putExtra("order_id", consumeInfo.getOrderId());
        startActivity(writeNfc);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isFirst){
            if(mPresenter != null && (!TextUtils.isEmpty(uid) || !TextUtils.isEmpty(cardNum) || !TextUtils.isEmpty(fileInfo15) || !TextUtils.isEmpty(fileInfo17))){
                mPresenter.tourTicketQuery(uid, cardNum, fileInfo15, fileInfo17);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 京东支付返回
        if (data != null && 1024 == resultCode) {
            // Result code 1024 with data is treated as the JD Pay return. The result string is
            // read but not used, and the status query decides the outcome.
            data.getStringExtra("jdpay_Result");
            toTsmQueryPayStatus();
        }
    }

    /**
     * 监听微信支付是否成功
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String s) {
        // WeChat success takes the same delayed status query as the Alipay and JD paths.
        toTsmQueryPayStatus();
    }
    /**
     * 监听微信支付是否失败
     * msg 失败信息
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        // The failure text comes from the event and is shown as a snackbar through showMessage.
        showMessage(msg);
    }

    /**
     * 未结算时的提示
     */
    private void successPendingSettlement() {
        // Shown for renew status 3 instead of starting a payment.
        XYUtils.showErrorMessage(this, getResources().getString(R.string.top_up_success));
        return;
    }


    /**
     * Closes this screen.
     */
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        mProgressDialog = new CommonProgressDialog(this);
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
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void nfcError(int errorCode, String errorR) {

    }

    @Override
    public void onError(String err) {

    }

    /**
     * Presenter failures are shown as a toast carrying the message they report.
     */
    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // A pending pay-status timer would run on the closed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            hideLoading();
        }
        // Cleared even when the timer has already been disposed, so no subscription outlives the
        // screen.
        mDisposable = null;
        super.onDestroy();
    }
}
