/*
 * Runs the three-step review for a senile card renewal: show the card, verify the holder's face
 * with RPVerify, then pay for insurance. The card arrives in the intent as a SenileCardInfo, and
 * its renewStatus decides which panel opens first. A face result goes to the presenter through
 * sendAuthResult, and the presenter answers through onFaceAuthSuccess, which shows the insurance
 * panel, shows the failure panel or offers a retry. Account payment ends in
 * onlineAccountConsumeSuccess. Alipay, WeChat and JD payment first need orderApplySuccess to store
 * orderApplyResp; the SDK result then starts a delayed server query of the pay status, whose
 * answer arrives in queryPayResultSuccess.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerSenileCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.SenileCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * View half of SenileQueryContract. Every presenter call below is guarded by a null check on
 * mPresenter, which is injected in setupActivityComponent.
 */
public class SenileCardCheckActivity extends BaseActivity<SenileQueryPresenter> implements SenileQueryContract.View {
    @BindView(R.id.layout_age_insurance)
    LinearLayout layoutAgeInsurance;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_insurance_buy)
    Button btnInsuranceBuy;
    @BindView(R.id.iv_bus_query_step1)
    ImageView ivBusQueryStep1;
    @BindView(R.id.iv_bus_query_step1_right)
    ImageView ivBusQueryStep1Right;
    @BindView(R.id.iv_bus_query_step2_left)
    ImageView ivBusQueryStep2Left;
    @BindView(R.id.iv_bus_query_step2)
    ImageView ivBusQueryStep2;
    @BindView(R.id.iv_bus_query_step2_right)
    ImageView ivBusQueryStep2Right;
    @BindView(R.id.iv_bus_query_step3_left)
    ImageView ivBusQueryStep3Left;
    @BindView(R.id.iv_bus_query_step3)
    ImageView ivBusQueryStep3;
    @BindView(R.id.iv_bus_query_step3_right)
    ImageView ivBusQueryStep3Right;
    @BindView(R.id.layout_person_auth)
    LinearLayout layoutPersonAuth;
    @BindView(R.id.layout_age_validate)
    LinearLayout layoutAgeValidate;
    @BindView(R.id.layout_insurance)
    RelativeLayout layoutInsurance;
    @BindView(R.id.layout_auth_failure)
    RelativeLayout layoutAuthFailure;
    @BindView(R.id.layout_insurance_success)
    RelativeLayout layoutInsuranceSuccess;
    @BindView(R.id.tv_age_name)
    TextView tvAgeName;
    @BindView(R.id.tv_age_number)
    TextView tvAgeNumber;
    @BindView(R.id.tv_age_id)
    TextView tvAgeId;
    @BindView(R.id.tv_age_validate)
    TextView tvAgeValidate;
    @BindView(R.id.tv_insurance_price)
    TextView tvInsurancePrice;
    @BindView(R.id.btn_personal_auth)
    Button btnPersonAuth;
    @BindView(R.id.tv_offline_station)
    TextView tvOfflineStation;
    @BindView(R.id.cb_age_insurance)
    CheckBox cbAgeInsurance;
    /**
     * Holds the pending one-second pay-status timer started by toTsmQueryPayStatus. It is cleared
     * when the timer completes and disposed in onDestroy.
     */
    Disposable mDisposable;

    /**
     * Set from the intent in initData and replaced in onSenileQuerySuccess. Every panel, price and
     * request parameter reads from it, so initData must run before any click or callback uses it.
     */
    SenileCardInfo cardInfo;
    /**
     * Real-name token passed to RPVerify.start. It is refreshed together with cardInfo so that a
     * retry verifies with the new token.
     */
    String token;
    /**
     * Holds only the latest dialog from showLoading, so hideLoading can dismiss only that one.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFaceAuthSuccess(SenileAuthInfo authInfo) {
        // The value "2" means the check failed and "1" means it passed. Any other value leaves the
        // screen as it is.
        String authResult = authInfo.getAuthResult();
        if (authResult.equals("2")) {   //失败
            // With zero or fewer attempts left the failure panel is final. With attempts left, a
            // dialog shows the count, so 2 left gives the retry string formatted with 2.
            if (authInfo.getLeftRealNameTimes() <= 0) {
                stepTwoFailure();
            } else {
                String warning = String.format(getResources().getString(R.string.senile_retry_times), authInfo.getLeftRealNameTimes());
                DialogUtils.showTwoDialog(SenileCardCheckActivity.this, warning, getString(R.string.txt_retry_again), getString(R.string.txt_cancel), new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            //再次认证
                            if (mPresenter != null) {
                                // Retrying first queries the card again to get a fresh token. The
                                // presenter's answer arrives in onSenileQuerySuccess, which starts
                                // face verification again.
                                mPresenter.senileCardQuery(cardInfo.getCardNumber(), cardInfo.getCardName(), cardInfo.getIdCard());
                            }
                        }
                        // Dismissed on both confirm and cancel. Cancel only closes the dialog.
                        dialog.dismiss();
                    }
                });
            }
        } else if (authResult.equals("1")) {  //成功
            stepTwoSuccess();
        }
    }

    @Override
    public void showLoading() {
        // Makes a new dialog on each call and replaces the reference to any earlier one.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view, then injects this activity, which
        // fills mPresenter.
        DaggerSenileCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .senileCardModule(new SenileCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back to BaseActivity as this screen's content.
        return R.layout.activity_age_card_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_age_card_review));
        // The card must be present under this extra key, because its token and fields are read
        // straight away.
        cardInfo = (SenileCardInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        token = cardInfo.getRealNameToken();
        initCardView();

        // Lets the user start face verification from the first panel.
        btnPersonAuth.setEnabled(true); //可以让进行实人认证
        // The agreement checkbox gates the buy button: checked enables it, unchecked disables it.
        cbAgeInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btnInsuranceBuy.setEnabled(true);
            } else {
                btnInsuranceBuy.setEnabled(false);
            }
        });

        // safeAmount is an int amount formatted by MoneyToTxt.parseAmount. stepTwoSuccess sets the
        // same text again.
        tvInsurancePrice.setText(MoneyToTxt.parseAmount(cardInfo.getSafeAmount()));
    }

    private void initCardView() {
        tvAgeId.setText(cardInfo.getIdCard());
        tvAgeName.setText(cardInfo.getCardName());
        tvAgeNumber.setText(cardInfo.getCardNumber());
        // A null or empty end date hides the validity row completely.
        if (TextUtils.isEmpty(cardInfo.getEndDate())) {
            layoutAgeValidate.setVisibility(View.GONE);
        } else {
            layoutAgeValidate.setVisibility(View.VISIBLE);
            tvAgeValidate.setText(cardInfo.getEndDate());
        }

        // Maps the renewStatus string to an int. Values outside "0" to "3" stay at -1.
        String status = cardInfo.getRenewStatus();
        int result = -1;
        switch (status) {
            case "0":
                result = 0;
                break;
            case "1":
                result = 1;
                break;
            case "2":
                result = 2;
                break;
            case "3":
                result = 3;
                break;
        }

        // For example, "2" gives 2 and opens the insurance panel. "0" and unknown values fall to
        // default and keep the layout's initial panel.
        switch (result) {
            case 1:      //实人认证失败
                stepTwoFailure();
                break;
            case 2:      //实人认证成功
                stepTwoSuccess();
                break;
            case 3:      //支付成功
                stepThreeInsuranceSuccess();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_insurance_buy, R.id.btn_personal_auth, R.id.tv_insurance_agreement, R.id.tv_offline_station,
            R.id.tv_title_back, R.id.layout_age_insurance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_age_insurance:
                // Tapping the row toggles the checkbox, which also fires the listener set in
                // initData. The explicit enable or disable below leaves the button in the same
                // state.
                cbAgeInsurance.setChecked(!cbAgeInsurance.isChecked());
                if (cbAgeInsurance.isChecked()) {
                    btnInsuranceBuy.setEnabled(true);
                } else {
                    btnInsuranceBuy.setEnabled(false);
                }
                break;
            case R.id.btn_personal_auth:
                // Face verification and the purchase both require a login. Without one, a dialog
                // offers to open GatewayActivity and does nothing on cancel.
                if (LoginJudjeUtils.isLogin(SenileCardCheckActivity.this)) {
                    DialogUtils.showTwoDialog(SenileCardCheckActivity.this, getString(R.string.txt_senile_recog), getString(R.string.txt_go_auth), getString(R.string.txt_cancel), new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                //调用阿里认证
                                aliAuth();
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    DialogUtils.showTwoDialog(this, getString(R.string.txt_not_login), getString(R.string.txt_sure), getString(R.string.txt_cancel), new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(SenileCardCheckActivity.this, GatewayActivity.class);
                                startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.btn_insurance_buy:
                if (LoginJudjeUtils.isLogin(this)) {
                    tuneUpPay();
                } else {
                    DialogUtils.showTwoDialog(this, getString(R.string.txt_not_login), getString(R.string.txt_sure), getString(R.string.txt_cancel), new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(SenileCardCheckActivity.this, GatewayActivity.class);
                                startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_insurance_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The page address is the backend.url system property, or a fixed default base
                // when it is unset, followed by the agreement page path.
                intent.putExtra("URL", System.getProperty("backend.url", "https://agreement.example:8443") + "/H5/loveCard.html");
                intent.putExtra("TITLE", getString(R.string.agreement_age_card_insurance));
                startActivity(intent);
                break;
            case R.id.tv_offline_station:
                Intent networkPointIntent = new Intent(this, NetworkPointActivity.class);
                networkPointIntent.putExtra("INTENT_INT_FLAG", 1);
                startActivity(networkPointIntent);
                break;
            case R.id.tv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void aliAuth() {
        // onFinish sends "1" for AUDIT_PASS and "2" for AUDIT_FAIL, the same values
        // onFaceAuthSuccess reads back from the presenter. AUDIT_NOT and any other result send
        // nothing.
        RPVerify.start(this, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    // 认证通过
                    sendAuthResult("1");
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    // 认证不通过
                    sendAuthResult("2");
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    // 未认证
                }
            }
        });
    }

    private void stepOne() {
        layoutPersonAuth.setVisibility(View.VISIBLE);
        layoutInsurance.setVisibility(View.GONE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.GONE);
    }

    /**
     * Shows the insurance panel, marks step two done in the progress strip, and asks the presenter
     * for the wallet balance.
     */
    private void stepTwoSuccess() {
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.VISIBLE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.GONE);

        ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
        ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue);

        tvInsurancePrice.setText(MoneyToTxt.parseAmount(cardInfo.getSafeAmount()));
        if (mPresenter != null) {
            mPresenter.getAccountBalance();   //获取钱包余额
        }
    }

    /**
     * Shows the failure panel. Step two still shows as reached in the progress strip, because the
     * verification was attempted.
     */
    private void stepTwoFailure() {
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.GONE);
        layoutAuthFailure.setVisibility(View.VISIBLE);
        layoutInsuranceSuccess.setVisibility(View.GONE);

        ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
        ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue);
    }

    /**
     * Final panel after payment. Both the step-two and step-three indicators are marked done.
     */
    private void stepThreeInsuranceSuccess() {
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.GONE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.VISIBLE);

        ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
        ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue);

        ivBusQueryStep3Left.setImageResource(R.mipmap.process_pic_line_blue);
        ivBusQueryStep3.setImageResource(R.mipmap.process_pic_insurance_s);
        ivBusQueryStep3Right.setImageResource(R.mipmap.process_pic_line_blue);
    }

    /**
     * The card fields travel as JSON to whichever pay path is chosen. With no cached user no pay
     * dialog appears and the tap does nothing. The chosen type is forwarded to selectPayType
     * together with safeAmount.
     */
    private void tuneUpPay() {
        CardQueryParam param = new CardQueryParam();
        param.setCardName(cardInfo.getCardName());
        param.setCardNo(cardInfo.getCardNumber());
        param.setEndDate(cardInfo.getEndDate());
        param.setIdCard(cardInfo.getIdCard());
        final String paramJson = new Gson().toJson(param);
        User user = UserCacheImpl.getInstance().getUser(SenileCardCheckActivity.this);
        if (user != null) {
            TranPayManager.getInitialization().showAllPayMethodDialog(
                    SenileCardCheckActivity.this,
                    "爱心卡认证", MoneyToTxt.parseAmount(cardInfo.getSafeAmount()),
                    user,
                    type -> selectPayType(type, cardInfo.getSafeAmount(), cardInfo.getCardNumber(), paramJson));
        }
    }

    /**
     * Type 0 asks for the account password and then calls onlineAccountConsume. Types 1, 2 and 4
     * call payOrderApply with the type as the channel. An amount of 0 does nothing in either
     * branch. Other types are ignored.
     */
    private void selectPayType(int mType, int realityPayAmount, String cardNo, String paramJson) {
        switch (mType) {
            case 0: // 账户支付，先输入支付密码
                if (realityPayAmount != 0) {
                    BottomCustomKeyDialog.getInitialization().showPayDialog(this, password -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(realityPayAmount, password, "12", "", cardNo, paramJson);
                        }
                    });
                }
                break;
            // Cases 4, 2 and 1 fall through into one shared block. mType tells the presenter which
            // channel to apply for.
            case 4: // 京东支付
            case 2: // 微信支付
            case 1: { // 支付宝支付
                if (realityPayAmount != 0) {
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(realityPayAmount, mType, "12", "", cardNo, paramJson);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    private void sendAuthResult(String sendValue) {
        if (mPresenter != null) {
            CardQueryParam param = new CardQueryParam();
            param.setCardName(cardInfo.getCardName());
            param.setCardNo(cardInfo.getCardNumber());
            param.setEndDate(cardInfo.getEndDate());
            param.setIdCard(cardInfo.getIdCard());
            param.setRealNameTicketId(cardInfo.getRealNameTicketId());
            param.setRealNameesult(sendValue);
            mPresenter.getAttestationResult(param);
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onSenileQuerySuccess(SenileCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        this.token = cardInfo.getRealNameToken();
        aliAuth();
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored first because toTsmQueryPayStatus later reads the channel id, channel number and
        // order id from it.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // The channel id comes back as a string and is parsed to match the pay type sent in
            // payOrderApply. Channel 0 starts no SDK.
            int channelId = Integer.parseInt(orderApplyResp.getChannelId());
            switch (channelId) {
                case 0:
                    break;
                case 4: // 京东支付
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
                case 2: // 微信支付
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(), orderApplyResp.getPrepayid(),
                            orderApplyResp.getNoncestr(), orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
                case 1: // 支付宝支付
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
            }
        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    @Override
    public void getBalanceSuccess(int balance) {

    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        // Pay status 1 shows the success panel, 2 shows a failure toast, 3 does nothing and 4
        // shows a timeout toast. A null response is ignored.
        if (queryPayResultResp != null) {
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                    stepThreeInsuranceSuccess();
                    break;
                case 2:
                    ToastUtil.showShort("支付失败");
                    break;
                case 3:
                    break;
                case 4:
                    ToastUtil.showShort("支付超时");
                    break;
            }
        }
    }


    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Account payment skips the server status query: it closes the password dialog, refreshes
        // the balance and moves straight to the success panel.
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter != null) {
            mPresenter.getAccountBalance(); //更新余额
        }
        stepThreeInsuranceSuccess();
    }


    private OrderApplyResp orderApplyResp = null;

    private IWXAPI iwxapi;

    /**
     * The API is created and then registered with the app id from the order response. The request
     * is sent from a background thread, and the result returns through the EventBus subscribers
     * below.
     */
    private void startWeChatPay(final String wxAppId, final String partnerId, final String prepayId, final String nonceStr, final String timeStamp, final String sign) {
        iwxapi = WXAPIFactory.createWXAPI(SenileCardCheckActivity.this, "YOUR_WECHAT_APP_ID"); //appid
        iwxapi.registerApp(wxAppId);
        new Thread(() -> {
            PayReq payRequest = new PayReq();
            payRequest.appId = wxAppId;
            payRequest.partnerId = partnerId;
            payRequest.prepayId = prepayId;
            payRequest.packageValue = "Sign=WXPay";
            payRequest.nonceStr = nonceStr;
            payRequest.timeStamp = timeStamp;
            payRequest.sign = sign;
            iwxapi.sendReq(payRequest);
        }).start();
    }

    /**
     * Hands the order id and extra JSON to the JD SDK. Its result comes back through
     * onActivityResult.
     */
    private void startJdPay(final String sdkOrderId, final String extraJson) {
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        jdPayAuthor.author(this,
                sdkOrderId,
                "YOUR_JD_MERCHANT_ID",
                "YOUR_JD_APP_ID",
                extraJson,
                null);
    }

    /**
     * Runs when an EventBus event with this tag is posted after a WeChat payment succeeds.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String successfully) {
        toTsmQueryPayStatus();
    }

    /**
     * Waits one second before asking the server for the pay status. Loading shows on subscribe and
     * hides on the tick or on error. The query reads orderApplyResp, so this must only follow
     * orderApplySuccess.
     */
    private void toTsmQueryPayStatus() {
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onComplete() {
                mDisposable = null;
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }

            @Override
            public void onNext(Object object) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }
        });
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String payFail) {
        showMessage(payFail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored. Result code 1024 is handled as a JD pay result, and any
        // JD result string leads to the server status query.
        if (data != null) {
            switch (resultCode) {
                case 1024: // 京东支付结果
                    String resultStr = data.getStringExtra("jdpay_Result");
                    toTsmQueryPayStatus();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // A result status of "9000" counts as success and triggers the server status query.
            // Anything else only shows a failure toast.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    private void startAliPay(final String aliPayParam) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // posted to aLiPayHandler to return to the UI thread.
        new Thread(() -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(SenileCardCheckActivity.this);
            Map<String, String> result = alipay.payV2(aliPayParam, true);

            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    @Override
    protected void onDestroy() {
        // A pending pay-status timer would run on the closed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // Hiding is needed only while the timer is still pending, because loading is shown
            // from onSubscribe until onNext or onError.
            hideLoading();
        }
        mDisposable = null;
        super.onDestroy();
    }
}
