/*
 * Runs the pay step of a card application. It asks the presenter for the saved application and
 * lets the user pick a mailing receiver. It submits the step, then takes payment from the account
 * balance after a password dialog, or hands off to Alipay, WeChat Pay or JD Pay. The presenter
 * calls back into the view methods: getBidUserInfo fills the screen and sets totalFee, receiveId
 * and isPay, getBidCardInfo either moves on or opens the pay-method dialog, and orderApplySuccess
 * stores the order reply and starts the matching SDK. Each external payment comes back through a
 * handler, an activity result or an event-bus tag into toTsmQueryPayStatus, which asks the
 * presenter for the order status a second later; success paths call the host's onNext(5).
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidPayPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.MailAddressActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Implements the BidPayView contract so the injected BidPayPresenter can push applicant data,
 * order replies and payment results back into this screen.
 */
public class BidPayFragment extends BaseFragment<BidPayPresenter> implements CardBidContract.BidPayView {

    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_student_sex)
    TextView tvStudentSex;
    @BindView(R.id.tv_grade_prompt)
    TextView tvGradePrompt;
    @BindView(R.id.tv_student_grade)
    TextView tvStudentGrade;
    @BindView(R.id.tv_school_prompt)
    TextView tvSchoolPrompt;
    @BindView(R.id.tv_student_school)
    TextView tvStudentSchool;
    @BindView(R.id.tv_student_card)
    TextView tvStudentCard;
    @BindView(R.id.cb_mail_hook)
    CheckBox cbMailHook;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_mail_name)
    TextView tvMailName;
    @BindView(R.id.tv_mail_phone)
    TextView tvMailPhone;
    @BindView(R.id.tv_mail_address)
    TextView tvMailAddress;
    @BindView(R.id.iv_address_next)
    ImageView ivAddressNext;
    @BindView(R.id.layout_delivery_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.tv_cost_fee)
    TextView tvCostFee;
    @BindView(R.id.tv_precharge_prompt)
    TextView tvPrechargePrompt;
    @BindView(R.id.tv_precharge)
    TextView tvPrecharge;
    @BindView(R.id.tv_mail_fee)
    TextView tvMailFee;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;

    /**
     * Request code for the address picker; onActivityResult matches it together with RESULT_OK
     * before it reads the chosen receiver.
     */
    public static int REQUEST_FOR_ADDRESS = 1;
    /**
     * Static, so getInstance sets it before the fragment exists and the most recent call decides
     * it for every instance. Type 2 hides the grade and school rows, labels the middle fee as
     * insurance and adds insurance instead of the precharge amount to totalFee.
     */
    private static int mType;
    private CommonProgressDialog mProgressDialog;
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;
    /**
     * The type goes into the static mType, not into the fragment's arguments.
     */
    public static BidPayFragment getInstance(int type) {
        mType = type;
        BidPayFragment bidPayFragment = new BidPayFragment();
        return bidPayFragment;
    }

    /**
     * Last receiver returned by the address picker.
     */
    PostAddressInfo.ReceiverInfo receiverInfo;
    /**
     * A receiver id is required before submit; onAddressShow fills it from the server data and the
     * address picker result overwrites it.
     */
    private String receiveId;
    /**
     * Set in getBidUserInfo; tuneUpPay shows it in the pay dialog and charges it in selectPayType.
     */
    private long totalFee;
    /**
     * Last order reply, kept so toTsmQueryPayStatus can send its channel id, channel number and
     * order id; it stays null until orderApplySuccess runs.
     */
    private OrderApplyResp orderApplyResp = null;
    boolean isMailCheck;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects mPresenter; later
        // methods still check mPresenter for null before using it.
        DaggerBidCardComponent
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_pay, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        btnSubmitOrder.setEnabled(true);
        // The labels chosen here match the fee that getBidUserInfo adds for the same type.
        if (mType == 2) {
            tvGradePrompt.setVisibility(View.GONE);
            tvStudentGrade.setVisibility(View.GONE);
            tvSchoolPrompt.setVisibility(View.GONE);
            tvStudentSchool.setVisibility(View.GONE);
            tvPrechargePrompt.setText(getResources().getString(R.string.txt_insurance_cost));
        } else {
            tvPrechargePrompt.setText(getResources().getString(R.string.txt_precharge));
        }
        if (mPresenter != null) {
            // Asks for the stored application at step index 4, the same step index that the submit
            // button sends.
            mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID, 4);
        }
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.btn_submit_order, R.id.layout_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_order:
                // Submit needs a receiver id first and then the ticked mail box; a BidCardParam is
                // built only when both checks pass.
                if (TextUtils.isEmpty(receiveId)) {
                    ToastUtil.showShort("请选择收件人相关信息！");
                } else {
                    if (cbMailHook.isChecked()) {
                        if (mPresenter != null) {
                            BidCardParam param = new BidCardParam();
                            param.setApplyType(mType);
                            param.setApplyStepIndexReq(4);
                            param.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
                            param.setReceiverId(receiveId);
                            // This branch runs only when the box is ticked, so the manner sent
                            // here is always "1".
                            param.setReceiverManner(cbMailHook.isChecked() ? "1" : "2");
                            mPresenter.applyInfoSubmit(param);
                        }
                    } else {
                        ToastUtil.showShort("请勾选邮寄方式！");
                    }
                }
                break;
            case R.id.layout_select_address:
                // Opens the address list; the chosen receiver comes back to onActivityResult under
                // REQUEST_FOR_ADDRESS.
                startActivityForResult(new Intent(getActivity(), MailAddressActivity.class), REQUEST_FOR_ADDRESS);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOR_ADDRESS && resultCode == Activity.RESULT_OK) {
            // The receiver arrives as a serializable extra. An empty id shows the prompt row and
            // hides the address block. Otherwise the block shows the name, the phone and the city,
            // region and address joined with no separator, so "A", "B" and "C" read "ABC".
            receiverInfo = (PostAddressInfo.ReceiverInfo) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
            receiveId = receiverInfo.getReceiverId();
            if (TextUtils.isEmpty(receiveId)) {
                tvDeliveryAddress.setVisibility(View.VISIBLE);
                layoutAddress.setVisibility(View.GONE);
            } else {
                tvDeliveryAddress.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.VISIBLE);
                tvMailName.setText(receiverInfo.getReceiverName());
                tvMailPhone.setText(receiverInfo.getReceiverPhone());
                tvMailAddress.setText(receiverInfo.getCity() + receiverInfo.getRegion() + receiverInfo.getAddress());
            }
        }
        //京东支付回调，更新支付状态
        if (data != null && 1024 == resultCode) {
            //查询订单状态
            data.getStringExtra("jdpay_Result");
            // This check runs apart from the address branch, so one result can pass both.
            toTsmQueryPayStatus();
        }
    }

    /**
     * Maps the pay-method dialog's choice to a presenter call. Types 1, 2 and 4 request a pay
     * order with the chosen type and the same fixed arguments. Type 0 first collects a password
     * and then pays from the account balance. Any other value does nothing.
     */
    private void selectPayType(int payType, long fee, String orderId) {
        switch (payType) {
            case 1:
            case 2:
                if (mPresenter != null) {
                    mPresenter.payOrderApply(fee, payType, "14",
                            "", "", orderId);
                }
                break;
            case 0:
                //账户余额支付，需输入密码
                BottomCustomKeyDialog.getInitialization()
                        .showPayDialog(getActivity(), password -> {
                    if (mPresenter != null) {
                        mPresenter.onlineAccountConsume(fee, password,
                                "14", "", "", orderId);
                    }
                });
                break;
            case 4:
                if (mPresenter != null) {
                    mPresenter.payOrderApply(fee, payType, "14",
                            "", "", orderId);
                }
                break;
            default:
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map that payV2 returned in startAliPay; PayResult reads its status
            // field from it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                // SDK success only starts the server query; the step moves on only when
                // queryPayResultSuccess sees status 1.
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    /**
     * Holds the timer subscription while it runs; onComplete clears it.
     */
    Disposable mDisposable = null;
    /**
     * Shows a loading indicator, waits one second, then asks the presenter for the order status.
     * The Alipay handler, the JD activity result and the WeChat success event all call it.
     * orderApplySuccess must already have stored orderApplyResp, because onNext reads it without a
     * null check.
     */
    public void toTsmQueryPayStatus() {
        RxTimerUtil.timerSeconds(1,new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                // The loading indicator hides on the first emission or on an error, whichever
                // comes first.
                hideLoading();
                //请求后台查询订单状态接口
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
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its result
     * map to aLiPayHandler as msg.obj.
     */
    private void startAliPay(final String aliPayData) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(aliPayData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Registers with the app id from the order reply, then sends a PayReq built from the server's
     * fields on a worker thread. This screen learns the outcome only through the WeChat event-bus
     * subscribers below.
     */
    private void startWeChatPay(String appid,
                                String partnerid,
                                String prepayid,
                                String noncestr,
                                String timestamp,
                                String sign) {
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        iwxapi.registerApp(appid);
        Runnable payRunnable = () -> {
            com.tencent.mm.opensdk.modelpay.PayReq payReq = new com.tencent.mm.opensdk.modelpay.PayReq();
            payReq.appId = appid;
            payReq.partnerId = partnerid;
            payReq.prepayId = prepayid;
            // The fixed package value that WeChat app payment expects; the other fields must match
            // what the server signed.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = noncestr;
            payReq.timeStamp = timestamp;
            payReq.sign = sign;
            iwxapi.sendReq(payReq);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Passes the JD order id and the server's pay data to JDPayAuthor; onActivityResult handles
     * result code 1024 with a status query.
     */
    private void startJdPay(String jdPayOrderId, String jdPayUrl) {
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        jdPayAuthor.author(getActivity(), jdPayOrderId, "YOUR_JD_MERCHANT_NO", "YOUR_JD_APP_ID",
                           jdPayUrl, null);
    }

    /**
     * Only a cached user gets the pay-method dialog; with no user, nothing happens. The dialog
     * shows totalFee formatted by MoneyToTxt.parseAmount and sends the chosen type to
     * selectPayType against the fixed BID_ORDER_ID.
     */
    private void tuneUpPay() {
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        if (user != null) {
            TranPayManager.getInitialization().showAllPayMethodDialog(getActivity(),"确认支付",
                                                                      MoneyToTxt.parseAmount(totalFee),
                    user, payType -> {
                        selectPayType(payType, totalFee, ConstantsApi.BID_ORDER_ID);
                    });
        }
    }

    /**
     * Set from the server's isPay flag in getBidUserInfo; when it is true, getBidCardInfo skips
     * payment.
     */
    boolean isPay = false;
    @Override
    public void getBidCardInfo(BidCardInfo bidCardInfo) {
        if (isPay) {
            callBack.onNext(5);
        } else {
            tuneUpPay();
        }
    }

    @Override
    public void orderApplySuccess(OrderApplyResp resp){
        // Stored before the null check, so a null reply also replaces the response that
        // toTsmQueryPayStatus reads.
        orderApplyResp = resp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (resp != null) {
            // The channel id string is parsed as an int: 1 starts Alipay, 4 JD Pay and 2 WeChat
            // Pay, and other numbers do nothing. A non-numeric id throws NumberFormatException.
            switch (Integer.parseInt(resp.getChannelId())){
                case 1:
                    startAliPay(resp.getAliPayData());
                    break;
                case 4:
                    startJdPay(resp.getJdOrderId(),resp.getJdData());
                    break;
                case 2:
                    startWeChatPay(resp.getAppid(),resp.getPartnerid(),
                                   resp.getPrepayid(),resp.getNoncestr(),
                                   resp.getTimestamp(),resp.getSign());
                    break;
                default:
                    break;
            }
        }else {
            ToastUtil.showShort("数据错误");
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        // Only status 1 moves the host on; a null reply or any status not listed leaves the screen
        // unchanged.
        if (resp != null) {
            switch (resp.getPayStatus()) {
                case 1://支付成功
                    callBack.onNext(5);
                    break;
                case 2://支付失败
                    ToastUtil.showShort("支付失败");
                    break;
                case 4://支付超时
                    ToastUtil.showShort("支付超时");
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resp) {
        // The balance path needs no status query. The dialog closes, the balance is refreshed if a
        // presenter exists, and the host moves to step 5 either way.
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter != null) {
            mPresenter.getAccountBalance();
        }
        callBack.onNext(5);
    }

    /**
     * Event-bus subscriber for a failed WeChat payment; it shows the posted message.
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        showMessage(msg);
    }

    /**
     * The posted message is not read; success triggers the same delayed server query as the other
     * channels.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        toTsmQueryPayStatus();
    }

    /**
     * Fills the applicant and fee rows. totalFee is the postal fee plus the work fee plus either
     * the insurance (type 2) or the precharge amount. For example, postal 1000, work 2000 and
     * insurance 500 give 3500, which MoneyToTxt.parseAmount formats for display. Also restores the
     * saved receiver and the paid flag.
     */
    @Override
    public void getBidUserInfo(BidUserInfo bidUserInfo) {
        tvStudentName.setText(bidUserInfo.getName());
        tvStudentSex.setText(bidUserInfo.getSexValue());
        tvStudentCard.setText(bidUserInfo.getIdCard());
        tvStudentGrade.setText(bidUserInfo.getReadingGrade());
        tvStudentSchool.setText(bidUserInfo.getSchoolName());
        tvCostFee.setText(MoneyToTxt.parseAmount(bidUserInfo.getWorkFee()) + "元");
        tvMailFee.setText(MoneyToTxt.parseAmount(bidUserInfo.getPostalFee()) + "元");
        if (mType == 2) {
            tvPrecharge.setText(MoneyToTxt.parseAmount(bidUserInfo.getInsurance()) + "元");
            totalFee = bidUserInfo.getPostalFee() + bidUserInfo.getInsurance() + bidUserInfo.getWorkFee();
        } else {
            tvPrecharge.setText(MoneyToTxt.parseAmount(bidUserInfo.getPrechargeAmount()) + "元");
            totalFee = bidUserInfo.getPostalFee() + bidUserInfo.getPrechargeAmount() + bidUserInfo.getWorkFee();
        }
        tvAmount.setText(MoneyToTxt.parseAmount(totalFee) + "元");
        onAddressShow(bidUserInfo);
        // Any value other than exactly "1", null included, counts as unpaid; a paid application
        // only relabels the button and leaves it enabled.
        isPay = "1".equals(bidUserInfo.getIsPay());
        if (isPay) {
            btnSubmitOrder.setText("已支付");
        }
    }

    /**
     * Uses the same show/hide rule as the picker result but takes the receiver from the server
     * data, so a receiver saved earlier passes the submit check without opening the picker.
     */
    private void onAddressShow(BidUserInfo bidUserInfo){
        receiveId = bidUserInfo.getReceiverId();
        if (TextUtils.isEmpty(bidUserInfo.getReceiverId())) {
            tvDeliveryAddress.setVisibility(View.VISIBLE);
            layoutAddress.setVisibility(View.GONE);
        } else {
            tvDeliveryAddress.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.VISIBLE);
            tvMailName.setText(bidUserInfo.getReceiverPeopleName());
            tvMailPhone.setText(bidUserInfo.getReceiverPeoplePhone());
            tvMailAddress.setText(bidUserInfo.getReceiverPeopleCity()
                                  + bidUserInfo.getReceiverPeopleRegion()
                                  + bidUserInfo.getReceiverPeopleAddress());
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    public void setData(Object data) {

    }

    /**
     * The host activity, cast in onAttach; attaching to a context that does not implement
     * OnBidEvolveCallBack throws ClassCastException. Each success path hands control back through
     * onNext(5).
     */
    OnBidEvolveCallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBack = (OnBidEvolveCallBack) context;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showShort(msg);
    }
}
