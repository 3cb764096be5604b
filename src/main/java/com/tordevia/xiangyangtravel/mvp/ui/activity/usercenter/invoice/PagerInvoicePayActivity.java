/*
 * Confirms a paper invoice's details and collects its delivery fee. initData reads the consume
 * info and request parameters from the intent and fills the views. The pay button needs a receiver
 * id, then asks the presenter for apply info, and its reply opens the pay-method dialog. The
 * chosen type either takes a password and consumes from the online account, or applies for a
 * channel order whose reply starts Alipay, WeChat or JD payment. The Alipay handler, the WeChat
 * event tags and the JD activity result all lead to toTsmQueryPayStatus, which queries the
 * presenter once after a second; a paid status closes the page with RESULT_OK.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerInvoiceComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserInvoiceModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceApplyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceRequestParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoicePayPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressManagerActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 纸质发票信息确认及快递费支付页
 */
public class PagerInvoicePayActivity extends BaseActivity<UserInvoicePayPresenter>
        implements InvoiceContract.PagerInvoicePayView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_head)
    TextView tvInvoiceHead;
    @BindView(R.id.ll_tax)
    LinearLayout llTax;
    @BindView(R.id.tv_tax_code)
    TextView tvTaxCode;
    @BindView(R.id.et_invoice_amount)
    TextView etInvoiceAmount;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;

    /**
     * Passed in by the caller under INTENT_SERIALIZABLE_ONE. It supplies the invoice category, the
     * default head, the express fee and the default receiver.
     */
    InvoiceConsumeInfo consumeInfo;
    /**
     * Passed in under INTENT_SERIALIZABLE_TWO. This page fills in the receiver id and the express
     * amount before the request is sent to getApplyInfo.
     */
    InvoiceRequestParam requestParam;
    ReceiverAddressInfo addressInfo;

    CommonProgressDialog mProgressDialog;
    Disposable mDisposable;   // 调取查询结果轮询接口的rxjava订阅对象

    /**
     * Set by orderApplySuccess. toTsmQueryPayStatus reads its channel id, channel number and order
     * id, so a status query relies on a channel order having been applied for first.
     */
    private OrderApplyResp orderApplyResp = null;
    private IWXAPI iwxapi;

    /**
     * The express fee in fen, converted from yuan in onInvoiceOpenView and used as the amount for
     * every payment branch.
     */
    private long totalFee;

    /**
     * 获取订单号，调用不同的支付渠道
     */
    private void bidPagerInvoice(int payType, long amount, String transNo) {
        // payType comes from the pay-method dialog. 0 asks for a password and uses the online
        // account. 1, 2 and 4 apply for a channel order, whose reply arrives in orderApplySuccess.
        // 5 or any other value does nothing. Every branch sends the same amount, the code "15" and
        // the invoice transaction number.
        switch (payType) {
            case 0:
                // 在线账户支付，弹出密码输入框
                BottomCustomKeyDialog.getInitialization()
                        .showPayDialog(PagerInvoicePayActivity.this, password -> {
                            // The password callback fires later, so mPresenter is checked at that
                            // moment rather than when the dialog opens.
                            if (mPresenter != null) {
                                mPresenter.onlineAccountConsume(amount, password, "15", transNo);
                            }
                        });
                break;
            case 1:
            case 2:
                if (mPresenter != null)
                    mPresenter.payOrderApply(amount, payType,"15",transNo);
                break;
            case 4:
                if (mPresenter != null)
                    mPresenter.payOrderApply(amount, payType,"15",transNo);
                break;
            case 5:
                break;
        }
    }

    /**
     * 支付宝支付之后的回调
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj is the map that payV2 returned on the worker thread in startAliPay. This
            // Handler was created with the activity on the main thread, so it brings the map back
            // there.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约時支付宝提供的公钥做验签
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                // Only a client-reported success starts the server-side status query; every other
                // status ends with a toast.
                toTsmQueryPayStatus();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                showMessage("支付宝支付失败");
            }
        }
    };


    private void initView() {
        // Category 0 shows as electronic and any other value as paper.
        tvInvoiceName.setText(consumeInfo.getInvoiceCategroy() == 0 ? "电子发票" : "纸质发票");
        tvInvoiceHead.setText(consumeInfo.getDefaultInvoiceHead().getHeadContent());
        // Head type 0 shows the tax number; any other type hides the whole tax row.
        if (consumeInfo.getDefaultInvoiceHead().getHeadType() == 0) {
            // 企业发票
            tvTaxCode.setText(consumeInfo.getDefaultInvoiceHead().getTaxNum());
        } else {
            llTax.setVisibility(View.GONE);
        }

        // Amounts are shown exactly as stored, with a 元 suffix and no rounding or formatting.
        etInvoiceAmount.setText(requestParam.getInvoiceAmount() + "元");
        tvDeliveryFee.setText(consumeInfo.getExpressAmount() + "元");
        tvReceiverPhone.setText(consumeInfo.getDefaultInvoiceHead().getTelephone());

        // The default address may be null or blank. A shown default address or onActivityResult
        // sets requestParam's receiver id, and btn_pay refuses to continue while it is empty.
        addressInfo = consumeInfo.getDefaultReceiverInfo();
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getReceiverAddress())) {
            tvReceiverAddress.setText(addressInfo.getReceiverAddress());
            requestParam.setReceiverId(addressInfo.getReceiverId());
        } else {
            tvReceiverAddress.setText("请选择收货地址");
        }
    }

    /**
     * 支付宝支付
     */
    private void startAliPay(final String alPayData) {
        // payV2 returns its result map synchronously, so it runs on a new thread and hands the
        // result to aLiPayHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(PagerInvoicePayActivity.this);
            // 获取跳转到支付宝支付成功页的回调 true
            Map<String, String> result = alipay.payV2(alPayData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    /**
     * 开始京东支付
     */
    private void startJdPay(String jdOrderId, String jdData) {
        final String callbackUrl = "YOUR_JD_APP_KEY";
        final String merchantNum = "YOUR_JD_MERCHANT_NUM";
        // 获取数据后调用支付功能
        JDPayAuthor jdAuthor = new JDPayAuthor();
        // Nothing is returned here. onActivityResult treats result code 1024 as the JD return and
        // starts the status query.
        jdAuthor.author(this, jdOrderId, merchantNum, callbackUrl, jdData, null);
    }


    /**
     * 开始微信支付
     */
    private void startWeChatPay(String appid, String partnerid, String prepayid,
                                String noncestr, String timestamp, String sign) {
        // 创建微信的API对象
        final String appId = "YOUR_WECHAT_APP_ID";
        iwxapi = WXAPIFactory.createWXAPI(this, appId);
        // 将应用的appId注册到微信
        iwxapi.registerApp(appid);
        // sendReq runs on a worker thread and gives no result here. This page learns the outcome
        // through the WeChat_pays_successfully and WeChat_pays_fail event tags.
        new Thread(() -> {
            // 封装需要的参数
            PayReq request = new PayReq();
            //微信分配的公众账号ID
            request.appId = appid;
            //微信支付分配的商户号
            request.partnerId = partnerid;
            //预支付交易会话ID
            request.prepayId = prepayid;
            //扩展字段
            request.packageValue = "Sign=WXPay";
            //随机字符串
            request.nonceStr = noncestr;
            //时间戳
            request.timeStamp = timestamp;
            //签名
            request.sign = sign;
            iwxapi.sendReq(request);
        }).start();
    }

    /**
     * 调取查询结果轮询接口
     */
    private void toTsmQueryPayStatus() {
        // 轮询，一秒钟之后掉查询接口
        RxTimerUtil.timerSeconds(1, new Observer() {
            // The loading dialog stays up from subscription until the one-second timer fires or
            // fails. The Disposable is kept so that onDestroy can cancel a query that is still
            // pending.
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                // Each call queries only once. The status arrives in queryPayResultSuccess, which
                // schedules no further poll.
                hideLoading();
                if (mPresenter != null)
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(),
                            orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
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
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter stays null until this runs; the null checks throughout skip presenter calls
        // in that case.
        DaggerInvoiceComponent.builder()
                .appComponent(appComponent)
                .userInvoiceModule(new UserInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("确认发票信息");
        // Both extras must be present, because initView dereferences consumeInfo, its default head
        // and requestParam without null checks.
        consumeInfo = (InvoiceConsumeInfo) getIntent().getSerializableExtra(
                "INTENT_SERIALIZABLE_ONE");
        requestParam = (InvoiceRequestParam) getIntent().getSerializableExtra(
                "INTENT_SERIALIZABLE_TWO");

        initView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pager_invoice_pay;
    }

    @Override
    public void showLoading() {
        // The progress dialog is created on first use and reused after that.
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
        ToastUtil.showShort(message);
    }

    @Override
    public void onFailure(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getBalanceSuccess(int payType) {

    }

    @Override
    public void onInvoiceOpenView(InvoiceApplyInfo invoiceApplyInfo) {
        // The fee is converted from yuan to fen once per apply-info reply. The dialog receives the
        // yuan value, while bidPagerInvoice receives totalFee.
        totalFee = MoneyToTxt
                .yuanToFen(consumeInfo.getExpressAmount());// 快递费（分）
        User user = UserCacheImpl.getInstance().getUser(this);
        // With no cached user, no dialog opens and the flow stops here.
        if (user != null) {
            TranPayManager
                    .getInitialization().showAllPayMethodDialog(this, "确认支付",
                    consumeInfo.getExpressAmount(),
                    user, payType -> {
                        // The invoice transaction number from this reply is sent as transNo by
                        // every payment branch.
                        bidPagerInvoice(
                                payType,
                                totalFee,
                                invoiceApplyInfo.getInvoiceTransNo());
                    });
        }
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo consumeInfo) {
        // Closes the password dialog and refreshes the balance. The page then waits for the user
        // to acknowledge before returning RESULT_OK with the original intent.
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter != null) {
            mPresenter.getAccountBalance();
        }

        // 在线账户支付成功，提示申请成功
        DialogUtils.showAlertDialog(this, "纸质发票申请成功",
                (dialog, flag) -> {
                    dialog.dismiss();
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                });
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // The response is stored before the null check. A null response only produces a toast.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // channelId is parsed as an integer, so a non-numeric value throws
            // NumberFormatException. Ids other than 1, 2 and 4 start no payment.
            switch (Integer.parseInt(orderApplyResp.getChannelId())) {
                case 1:
                    // 支付宝支付
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2:
                    // 微信支付
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(), orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
                case 4:
                    // 京东支付
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
            }
        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp queryPayResultResp) {
        if (queryPayResultResp != null) {
            // Status 1 finishes with RESULT_OK once the dialog is dismissed, 2 and 4 only show a
            // toast, and any other status is ignored without another poll.
            switch (queryPayResultResp.getPayStatus()) {
                case 1:
                    DialogUtils.showAlertDialog(this, "纸质发票申请成功",
                            (dialog, flag) -> {
                                dialog.dismiss();
                                setResult(Activity.RESULT_OK, getIntent());
                                finish();
                            });
                    break;
                case 2:
                    ToastUtil.showShort("支付失败");
                    break;
                case 4:
                    ToastUtil.showShort("支付超时");
                    break;
            }
        }
    }

    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String PaySuccess) {
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String PayFail) {
        // The failure payload string is shown directly as the toast text.
        showMessage(PayFail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code that onViewClicked uses for AddressManagerActivity. On
        // RESULT_OK the returned address replaces the default and sets the receiver id that the
        // pay button requires.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            addressInfo = (ReceiverAddressInfo) data.getSerializableExtra(
                    "INTENT_SERIALIZABLE_ONE");
            tvReceiverAddress.setText(addressInfo.getReceiverAddress());
            requestParam.setReceiverId(addressInfo.getReceiverId());
        }
        // 京东返回后
        if (data != null && 1024 == resultCode) {
            String jdpayResult = data.getStringExtra("jdpay_Result");
            // 查询二次接口
            toTsmQueryPayStatus();
        }
    }

    @OnClick({R.id.btn_pay, R.id.ll_address, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // 1.申请发票 2.去支付
                if (TextUtils.isEmpty(requestParam.getReceiverId())) {
                    ToastUtil.showShort("请选择收货地址");
                    return;
                }
                requestParam.setExpressAmount(consumeInfo.getExpressAmount());
                if (mPresenter != null) {
                    mPresenter.getApplyInfo(requestParam);
                }
                break;
            case R.id.ll_address:
                startActivityForResult(new Intent(this, AddressManagerActivity.class),
                        1001);
                break;
            case R.id.tv_title_back:
                // Back returns RESULT_CANCELED, which the caller can tell apart from the RESULT_OK
                // of a completed payment.
                setResult(Activity.RESULT_CANCELED, getIntent());
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps a timer that has not yet fired from querying after the activity is
        // gone.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroy();
    }
}
