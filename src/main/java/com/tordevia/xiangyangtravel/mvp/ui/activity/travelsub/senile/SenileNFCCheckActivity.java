/*
 * Runs the senior-card review flow after an NFC read. The presenter queries the card with the
 * parameter from the launching intent, and the result fills the card details and picks the screen
 * state from the card's renew status. Real-person verification through RPVerify sends its outcome
 * to the presenter, and the face-auth callback then shows failure, offers a retry that re-queries
 * the card, or moves on to the insurance fee. Paying the fee either consumes the online account
 * with a password or applies for an order that launches Alipay, WeChat or JD pay. Payment SDK
 * results start a pay-status query, and success opens the NFC write-card screen and closes this
 * one.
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
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 描述：敬老卡
 */
public class SenileNFCCheckActivity extends BaseNFCActivity<SenileQueryPresenter> implements SenileQueryContract.View {
    //标题
    @BindView(R.id.title)
    TextView title;
    //第一步
    @BindView(R.id.iv_bus_query_step1)
    ImageView ivBusQueryStep1;
    @BindView(R.id.iv_bus_query_step1_right)
    ImageView ivBusQueryStep1Right;
    //第二步
    @BindView(R.id.iv_bus_query_step2_left)
    ImageView ivBusQueryStep2Left;
    @BindView(R.id.iv_bus_query_step2)
    ImageView ivBusQueryStep2;
    @BindView(R.id.iv_bus_query_step2_right)
    ImageView ivBusQueryStep2Right;
    //第三步
    @BindView(R.id.iv_bus_query_step3_left)
    ImageView ivBusQueryStep3Left;
    @BindView(R.id.iv_bus_query_step3)
    ImageView ivBusQueryStep3;
    @BindView(R.id.iv_bus_query_step3_right)
    ImageView ivBusQueryStep3Right;

    //线下办理
    @BindView(R.id.tv_offline_station)
    TextView tvOfflineStation;
    //卡详情
    @BindView(R.id.tv_age_id)
    TextView tvAgeId;   //身份证号
    @BindView(R.id.tv_age_name)
    TextView tvAgeName; //持卡人姓名
    @BindView(R.id.tv_age_number)
    TextView tvAgeNumber;   //老年卡编号
    @BindView(R.id.layout_age_validate)
    LinearLayout layoutAgeValidate; //有效期
    @BindView(R.id.tv_age_validate)
    TextView tvAgeValidate;
    //保险金额
    @BindView(R.id.tv_insurance_price)
    TextView tvInsurancePrice;
    //勾选
    @BindView(R.id.layout_age_insurance)
    LinearLayout layoutAgeInsurance;
    @BindView(R.id.cb_age_insurance)
    CheckBox cbAgeInsurance;
    //按钮
    @BindView(R.id.btn_personal_auth)
    Button btnPersonAuth;   //个人认证
    @BindView(R.id.btn_insurance_buy)
    Button btnInsuranceBuy; //保费支付
    //详情
    @BindView(R.id.layout_person_auth)
    LinearLayout layoutPersonAuth;
    @BindView(R.id.layout_insurance)
    RelativeLayout layoutInsurance;
    @BindView(R.id.layout_auth_failure)
    RelativeLayout layoutAuthFailure;
    @BindView(R.id.layout_insurance_success)
    RelativeLayout layoutInsuranceSuccess;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;

    /**
     * Null until onSenileQuerySuccess runs; sendAuthResult, stepToFees, tuneUpPay and initCardView
     * all read it, so they depend on the card query having succeeded first.
     */
    SenileCardInfo cardInfo;
    NFCQueryParam nfcParam;
    /**
     * Real-name token from the card query, passed to RPVerify.start in aliAuth.
     */
    String token;
    /**
     * Created again on every WeChat payment in startWeChatPay; the background thread that sends
     * the pay request reads it.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;//微信API
    /**
     * Holds only the most recently created dialog, because showLoading builds a new one each call;
     * hideLoading dismisses that one.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_age_card_nfc;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSenileCardComponent
                .builder()
                .appComponent(appComponent)
                .senileCardModule(new SenileCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_age_card_review));
        // Kept as a field because a retry after a failed face check reruns the same card query
        // with this parameter.
        nfcParam = (NFCQueryParam) getIntent().getExtras().getSerializable("nfc_fle_query_param");
        // The query result comes back through onSenileQuerySuccess, and that callback drives all
        // the later screen state.
        if (mPresenter != null) {
            //老年卡查询
            mPresenter.senileCardQueryNFC(nfcParam);
        }

        // Starts disabled; only initCardView enables it, and only when the renew status is "0".
        btnPersonAuth.setEnabled(false);
        // Ticking the insurance box is the only thing that enables the fee payment button here;
        // unticking disables it again.
        cbAgeInsurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnInsuranceBuy.setEnabled(isChecked);
        });
    }

    @Override
    public void onSenileQuerySuccess(SenileCardInfo senileCardInfo) {
        this.cardInfo = senileCardInfo;
        this.token = cardInfo.getRealNameToken();
        // 显示数据
        initCardView();
    }


    //点击事件
    @OnClick({R.id.layout_age_insurance, R.id.tv_offline_station, R.id.btn_personal_auth, R.id.tv_insurance_agreement, R.id.btn_insurance_buy, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_age_insurance:
                // setChecked also fires the listener set in initData, which already syncs the
                // button; the if below sets the same state a second time.
                cbAgeInsurance.setChecked(!cbAgeInsurance.isChecked());
                if (cbAgeInsurance.isChecked()) {
                    btnInsuranceBuy.setEnabled(true);
                } else {
                    btnInsuranceBuy.setEnabled(false);
                }
                break;
            case R.id.tv_insurance_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Base address comes from the backend.url system property, with a built-in default
                // when it is unset; the agreement page path is appended to it.
                intent.putExtra("URL", System.getProperty("backend.url", "https://h5.transit.example:8443") + "/H5/loveCard.html");
                intent.putExtra("TITLE", getString(R.string.agreement_age_card_insurance));
                startActivity(intent);
                break;
            case R.id.tv_offline_station://线下站点
                Intent intentOfflineStart = new Intent(this, NetworkPointActivity.class);
                intentOfflineStart.putExtra("INTENT_INT_FLAG", 1);
                startActivity(intentOfflineStart);
                // falls through: this page is closed after opening the station list
            case R.id.tv_title_back:

                finish();
                break;
            case R.id.btn_personal_auth://个人认证
                // When not logged in, confirming opens the login gateway but keeps this page open,
                // so the user returns to the same card state.
                if (LoginJudjeUtils.isLogin(this)) {
                    DialogUtils.showTwoDialog(this, getString(R.string.txt_senile_recog),
                            getString(R.string.txt_go_auth), getString(R.string.txt_cancel), new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Cancel only closes the dialog; verification starts only on
                                    // confirm.
                                    if (confirm) {
                                        //阿里接口
                                        aliAuth();
                                    }
                                    dialog.dismiss();
                                }
                            });
                } else {
                    DialogUtils.showTwoDialog(this, getString(R.string.txt_not_login),
                            getString(R.string.txt_sure), getString(R.string.txt_cancel), new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent = new Intent(SenileNFCCheckActivity.this, GatewayActivity.class);
                                        startActivity(intent);
                                    }
                                    dialog.dismiss();
                                }
                            });
                }
                break;
            case R.id.btn_insurance_buy:
                if (LoginJudjeUtils.isLogin(this)) {
                    // Payment needs a logged-in user; tuneUpPay also reads the cached user and
                    // shows nothing when none is found.
                    tuneUpPay();
                } else {
                    DialogUtils.showTwoDialog(this, getString(R.string.txt_not_login),
                            getString(R.string.txt_sure), getString(R.string.txt_cancel), new OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent = new Intent(SenileNFCCheckActivity.this, GatewayActivity.class);
                                        startActivity(intent);
                                    }
                                    dialog.dismiss();
                                }
                            });
                }

                break;
        }
    }

    @Override
    public void onError(String msg) {
    }

    /**
     * 实人认证对接
     */
    private void aliAuth() {
        // The codes sent match those read back in onFaceAuthSuccess: "1" moves to the fee step and
        // "2" counts a failed attempt; any other result sends nothing.
        RPVerify.start(this, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String zimId, String zimIdDoc) {
                if (auditResult == RPResult.AUDIT_PASS) {          //认证通过
                    sendAuthResult("1");
                } else if (auditResult == RPResult.AUDIT_FAIL) {   //认证失败
                    sendAuthResult("2");
                } else if (auditResult == RPResult.AUDIT_NOT) {   //未认证 （用户取消）
                }
            }
        });
    }

    /**
     * Copies card name, number, end date and ID number from cardInfo, plus the real-name ticket id
     * and the result code, so the server can record the attempt for this card.
     */
    private void sendAuthResult(String realNameResult) {
        if (mPresenter != null) {
            CardQueryParam param = new CardQueryParam();
            param.setCardName(cardInfo.getCardName());
            param.setCardNo(cardInfo.getCardNumber());
            param.setEndDate(cardInfo.getEndDate());
            param.setIdCard(cardInfo.getIdCard());
            param.setRealNameTicketId(cardInfo.getRealNameTicketId());
            param.setRealNameesult(realNameResult);
            mPresenter.getAttestationResult(param);
        }
    }

    @Override
    public void onFaceAuthSuccess(SenileAuthInfo result) {
        // Only "1" and "2" change the screen; any other result string leaves it unchanged.
        String realNameResult = result.getAuthResult();
        //认证不一致
        if (realNameResult.equals("2")) {
            // The remaining-attempt count decides the branch: with 0 left the failure panel shows,
            // and with 2 left the dialog formats 2 into the retry message.
            if (result.getLeftRealNameTimes() <= 0) {
                stepTwoFailure();
            } else {
                //还有认证机会
                DialogUtils.showTwoDialog(this, String.format(getResources().getString(R.string.senile_retry_times), result.getLeftRealNameTimes()),
                        getString(R.string.txt_retry_again), getString(R.string.txt_cancel), new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm && mPresenter != null) {
                                    // Retrying reruns the card query instead of RPVerify directly;
                                    // initCardView then re-enables the auth button if the status
                                    // is back to "0".
                                    mPresenter.senileCardQueryNFC(nfcParam);
                                }
                                dialog.dismiss();
                            }
                        });
            }
        } else if (realNameResult.equals("1")) {
            stepToFees();
        }
    }

    /**
     * 查询卡余额
     */
    @Override
    public void getBalanceSuccess(int ecashBalance) {

    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo data) {
        // Closes the password keypad opened in selectPayType before leaving this page.
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter != null) {//查询余额
            mPresenter.getAccountBalance();
        }
        //前往NFC写卡
        toWriteSenileStep(data.getOrderId());
    }

    private OrderApplyResp orderApplyResp = null;

    /**
     * 下单成功
     */
    @Override
    public void orderApplySuccess(OrderApplyResp data) {
        // Saved so toTsmQueryPayStatus can later send its channel id, channel number and order id
        // when querying the pay result.
        orderApplyResp = data;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (data != null) {
            String channelId = data.getChannelId();
            // 1:支付宝 2：微信 3:银联 4：京东
            int i = Integer.parseInt(channelId);
            switch (i) {
                case 1:
                    startAliPay(data.getAliPayData());
                    break;
                case 2:
                    startWeChatPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(),
                            data.getTimestamp(), data.getSign());
                    break;
                case 3:
                    //银联
                    break;
                case 4:
                    startJdPay(data.getJdOrderId(), data.getJdData());
                    break;

            }
        } else {
            ToastUtil.showShort("数据错误");
        }

    }

    /**
     * 查询支付结果
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp data) {
        if (data != null) {
            // Only status 1 moves on to writing the card; statuses 0 and 3 leave the page
            // unchanged, and 2 and 4 only show a toast.
            switch (data.getPayStatus()) {
                case 0://未支付
                    break;
                case 1://支付成功
                    //下一步前往写卡
                    toWriteSenileStep(data.getOrderId());
                    break;
                case 2://支付失败
                    ToastUtil.showShort("支付失败");
                    break;
                case 3://支付中
                    break;
                case 4://支付超时
                    ToastUtil.showShort("支付超时");
                    break;
            }
        }

    }

    @Override
    public void showLoading() {
        // 创建提示框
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
        ToastUtil.showShort(message);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * 第二步实名认证未通过
     */
    private void stepTwoFailure() {
        // Shows only the failure panel and marks the step-two icons; step three stays unmarked.
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.GONE);
        layoutAuthFailure.setVisibility(View.VISIBLE);
        layoutInsuranceSuccess.setVisibility(View.GONE);

        ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue_short);
        ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
        ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue_short);
    }

    /**
     * 第二步实名认证通过
     */
    private void stepToFees() {
        // Shows only the insurance panel, marks the step-three icons, fills the fee from the
        // card's safe amount and recolours the insurance label.
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.VISIBLE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.GONE);

        ivBusQueryStep3Left.setImageResource(R.mipmap.process_pic_line_blue_short);
        ivBusQueryStep3.setImageResource(R.mipmap.process_pic_insurance_s);
        ivBusQueryStep3Right.setImageResource(R.mipmap.process_pic_line_blue_short);
        tvInsurancePrice.setText(MoneyToTxt.parseAmount(cardInfo.getSafeAmount()));
        tvInsurance.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Shows the same panels as stepToFees but marks the step-two icons and leaves the insurance
     * label colour unchanged.
     */
    private void stepTwoSuccess() {
        layoutPersonAuth.setVisibility(View.GONE);
        layoutInsurance.setVisibility(View.VISIBLE);
        layoutAuthFailure.setVisibility(View.GONE);
        layoutInsuranceSuccess.setVisibility(View.GONE);

        ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue_short);
        ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
        ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue_short);
        tvInsurancePrice.setText(MoneyToTxt.parseAmount(cardInfo.getSafeAmount()));
    }

    @Override
    public void nfcError(int code, String msg) {

    }


    /**
     * 选择支付方式
     *
     * @param type 支付方式 0=现金 , 1=支付宝, 2=微信 3=银联 4=京东
     */
    private void selectPayType(int type, int money, String cardNumber, String parameData) {

        // A zero amount does nothing: no keypad and no order. For example, money 0 with type 1
        // returns without calling the presenter.
        if (money != 0) {
            switch (type) {
                case 0:
                    // Type 0 asks for a password on the bottom keypad and then consumes the online
                    // account; the keypad is dismissed in onlineAccountConsumeSuccess.
                    BottomCustomKeyDialog.getInitialization().showPayDialog(this, password -> {
                        if (mPresenter != null) {
                            //现金支付
                            mPresenter.onlineAccountConsume(money, password, "12",
                                    "", cardNumber, parameData);
                        }
                    });
                    break;
                case 1:
                case 2:
                case 4:
                    // Types 1, 2 and 4 go through order apply; orderApplySuccess then starts the
                    // SDK that matches the channel the server returns. Type 3 and unknown types do
                    // nothing.
                    if (mPresenter != null) {
                        //阿里微信 京东下单接口
                        mPresenter.payOrderApply(money, type, "12", "",
                                cardNumber, parameData);
                    }
                    break;
            }
        }
    }

    /**
     * 保费支付
     */
    private void tuneUpPay() {
        // These card fields are serialized to JSON and passed through selectPayType to the
        // presenter as the extra order data.
        CardQueryParam param = new CardQueryParam();
        param.setCardName(cardInfo.getCardName());
        param.setCardNo(cardInfo.getCardNumber());
        param.setEndDate(cardInfo.getEndDate());
        param.setIdCard(cardInfo.getIdCard());

        Gson gson = new Gson();
        String parameDate = gson.toJson(param);
        User user = UserCacheImpl.getInstance().getUser(this);
        // With no cached user, no payment dialog is shown and the tap has no visible effect.
        if (user != null) {
            SenileNFCCheckActivity activity = this;
            // The same safe amount is shown formatted in the dialog and passed raw as money, so
            // the label and the charge come from one value.
            TranPayManager.getInitialization().showAllPayMethodDialog(this, "爱心卡认证", MoneyToTxt.parseAmount(cardInfo.getSafeAmount()),
                    user, type -> activity.selectPayType(type, activity.cardInfo.getSafeAmount(), activity.cardInfo.getCardNumber(), parameDate));
        }
    }

    /**
     * 展示数据
     */
    private void initCardView() {
        String idCard = cardInfo.getIdCard();
        tvAgeId.setText(idCard);
        String cardName = cardInfo.getCardName();
        tvAgeName.setText(cardName);
        String cardNumber = cardInfo.getCardNumber();
        tvAgeNumber.setText(cardNumber);
        int safeAmount = cardInfo.getSafeAmount();
        // The same amount is shown again by stepToFees and stepTwoSuccess when they reveal the
        // insurance panel.
        tvInsurancePrice.setText(MoneyToTxt.parseAmount(safeAmount));

        String endDate = cardInfo.getEndDate();
        // An empty or null end date hides the whole validity row instead of showing a blank value.
        if (TextUtils.isEmpty(endDate)) {
            layoutAgeValidate.setVisibility(View.GONE);
        } else {
            layoutAgeValidate.setVisibility(View.VISIBLE);
            tvAgeValidate.setText(endDate);
        }

        // Besides the codes listed below, "3" means an order that still needs card writing and "4"
        // means an unpaid order; any other value leaves the screen as it is.
        String type = cardInfo.getRenewStatus();
        switch (type) {
            case "0"://0=可认证,1=认证失败,2=认证成功
                btnPersonAuth.setEnabled(true);
                break;
            case "1":
                stepTwoFailure();
                // The auth button stays disabled after a recorded failure, so verification cannot
                // be started again from this screen.
                btnPersonAuth.setEnabled(false);
                break;
            case "2":
                stepToFees();
                break;
            case "3":
                btnPersonAuth.setEnabled(false);
                // Confirming goes straight to card writing with the order id already on the card;
                // no new payment is made.
                DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert),
                        getString(R.string.go_for_complete), getString(R.string.cancle), new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    toWriteSenileStep(cardInfo.getOrderId());
                                }
                            }
                        });
                break;
            case "4":
                // Unpaid orders are handed to the unpaid page, and this activity finishes.
                toUnPayView(cardInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 未完成订单跳转
     * 跳转未支付界面
     */
    public void toUnPayView(SenileCardInfo senileCardInfo) {
        // Passes the whole card info so the unpaid page can continue without querying again;
        // finish keeps Back from returning to this page.
        Intent intent = new Intent(this, SenileUnpaidActivity.class);
        intent.putExtra("INTENT_SERIALIZABLE_ONE", senileCardInfo);
        startActivity(intent);
        finish();
    }

    /**
     * 前往NFC写卡
     */
    public void toWriteSenileStep(String orderNo) {
        // The extras select write mode, the order to write and the senior-card recharge card type
        // for the swipe screen; this page then finishes.
        Intent nfcIntent = new Intent(this, SenileNFCSwipeActivity.class);
        nfcIntent.putExtra("key_write_card", "key_write_card");
        nfcIntent.putExtra("order_id", orderNo);
        nfcIntent.putExtra("key_nfc_card_type", "key_nfc_card_type_senile_card_recharge");
        startActivity(nfcIntent);
        finish();
    }


    /**
     * Kept so onDestroy can cancel a pay-status timer that is still pending.
     */
    Disposable mDisposable;

    private void toTsmQueryPayStatus() {
        // onSubscribe shows loading and stores the subscription. onNext hides loading and queries
        // the pay result using orderApplyResp, so an order must have been applied for first.
        RxTimerUtil.timerSeconds(1L, new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object value) {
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
                // Clearing it on completion tells onDestroy that no timer is left to cancel.
                mDisposable = null;
            }
        });
    }

    private void startJdPay(String jdOrderId, String jdData) {
        // The JD result comes back through onActivityResult, which then starts the pay-status
        // query.
        JDPayAuthor jdPay = new JDPayAuthor();
        jdPay.author(this, jdOrderId, "YOUR_JD_MERCHANT_ID", "YOUR_JD_APP_ID", jdData, null);
    }

    /**
     * 微信支付
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid,
                                String noncestr, String timestamp, String sign) {
        // The request is sent on a background thread; its result arrives through the event-bus
        // subscribers below rather than as a return value.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        iwxapi.registerApp(appid); // 将该app注册到微信

        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            // Fixed package value that WeChat app payment expects in every pay request.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            iwxapi.sendReq(request);
        }).start();
    }

    /**
     * 支付宝回调
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2 in startAliPay.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // resultStatus 为9000则代表支付成功
            String resultStatus = payResult.getResultStatus();
            // On success the SDK result is not taken as final; a server pay-status query decides
            // whether to go on to card writing.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                // 发送服务器校验跳转充值页面
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    /**
     * 开启支付宝支付
     */
    private void startAliPay(final String parameData) {
        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and posts its
        // result to the handler on the main thread.
        Thread payThread = new Thread(() -> {
            PayTask alipay = new PayTask(SenileNFCCheckActivity.this);
            Map<String, String> result = alipay.payV2(parameData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        });
        payThread.start(); // 开始支付
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored even when the result code matches the JD code.
        if (data != null) {

            // 京东支付返回
            if (1024 == resultCode) {
                data.getStringExtra("jdpay_Result");
                toTsmQueryPayStatus();
            }
        }
    }

    /**
     * Posted on the event bus under this tag when WeChat reports success; the server query then
     * decides whether to move on.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String result) {
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String result) {
        showMessage(result);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending pay-status timer so its callback cannot query or touch the dialog
        // after the activity is gone, and closes any loading dialog still showing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            hideLoading();
        }
        mDisposable = null;
        super.onDestroy();
    }
}
