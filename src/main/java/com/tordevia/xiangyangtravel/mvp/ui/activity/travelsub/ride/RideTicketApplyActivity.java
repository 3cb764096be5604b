/*
 * Shows one ride ticket's details and carries the purchase from ticket choice through payment to
 * the success page. The ticket arrives as a serializable intent extra, is read in initData and is
 * passed on unchanged at the end. Tapping buy opens a confirmation dialog, then a ticket picker,
 * then a pay-method picker. Method 0 pays from the in-app account with a password; methods 1, 2
 * and 4 first request an order from the presenter and hand it to the Alipay, WeChat or JD Pay SDK.
 * An SDK return that looks successful schedules a server status query one second later, and a paid
 * status opens RideTicketBuyActivity and finishes this screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerRideTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogUtils;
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
 * 乘车券申请支付页面
 */
public class RideTicketApplyActivity extends BaseActivity<RideTicketPresenter> implements RideTicketContract.RideTicketView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_ride_pic)
    ImageView ivRidePic;
    @BindView(R.id.tv_ticket_title)
    TextView tvTicketTitle;
    @BindView(R.id.tv_ticket_validity)
    TextView tvTicketValidity;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_day_times)
    TextView tvDayTimes;
    @BindView(R.id.tv_ticket_rule)
    TextView tvTicketRule;
    @BindView(R.id.tv_ticket_protocol)
    TextView tvTicketProtocol;
    /**
     * Created on the first showLoading call and reused afterwards; hideLoading does nothing while
     * it is still null.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * Ticket read from the INTENT_SERIALIZABLE_ONE extra; it stays null if the extra is absent,
     * and the same object is handed to RideTicketBuyActivity after a successful purchase.
     */
    RideTicketList.RideTicketEntity ticketEntity;

    /**
     * Holds the pending one-second query timer; it is cleared when that timer completes and
     * disposed when the activity is destroyed.
     */
    Disposable mDisposable;
    /**
     * Set by orderApplySuccess and read by the delayed status query, which needs its channel id,
     * channel number and order id; the account-balance path never sets it.
     */
    private OrderApplyResp orderApplyResp = null;//订单申请信息
    /**
     * Created anew in startWeChatPay for each WeChat order.
     */
    private IWXAPI iwxapi;//微信支付


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra every label keeps its layout text, since all filling happens inside
        // the null check.
        ticketEntity = (RideTicketList.RideTicketEntity) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (ticketEntity != null) {
            showDiffView(ticketEntity.getTicketType(), ticketEntity.getTicketName());
            // Each label fills a format string resource with one ticket field, so the wording
            // comes from the resources and only the value comes from the ticket.
            tvTotalDiscount.setText(String.format(getResources().getString(R.string.txt_total_discount), ticketEntity.getDiscountTotal()));
            tvDayTimes.setText(String.format(getResources().getString(R.string.txt_day_times), ticketEntity.getDailyUseCount()));
            tvTicketValidity.setText(String.format(getResources().getString(R.string.txt_ticket_validity), ticketEntity.getValidDeadline()));
            GlideImageLoader.loadImage(this, ticketEntity.getPicUrl(), ivRidePic);
        }
    }


    @Override
    public void onFailure(String errMsg) {
        ToastUtil.showShort(errMsg);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ride_ticket_apply;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRideTicketComponent
                .builder()
                .appComponent(appComponent)
                .rideTicketModule(new RideTicketModule(this))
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent with result code 1024 leads to a query; the code's own
        // comment ties this code to the JD Pay return, and the outcome is taken from the server
        // query rather than from the jdpay_Result extra.
        if (data != null) {
            if (1024 == resultCode) {
                data.getStringExtra("jdpay_Result");
                //京东支付返回后，最终结果以后台查询为准
                toTsmQueryPayStatus();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    /**
     * Receives the result of the getAccountBalance call made after an account payment; this screen
     * does not display it.
     */
    @Override
    public void getBalanceSuccess(int balance) {

    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo consumeInfo) {
        // Closes the password keypad dialog opened in selectPayType; an account payment is settled
        // directly, so no status query runs and the success page opens at once.
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (mPresenter != null) {
            mPresenter.getAccountBalance();
        }
        Intent intent = new Intent(RideTicketApplyActivity.this, RideTicketBuyActivity.class);
        intent.putExtra("INTENT_SERIALIZABLE_ONE", ticketEntity);
        startActivity(intent);
        finish();
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // The order is stored before any SDK starts, because the status query that follows an
        // asynchronous SDK result reads its ids from this field.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // Uses the same numbers as selectPayType: 1 starts Alipay, 2 WeChat and 4 JD Pay. Any
            // other number starts nothing, and a non-numeric id makes parseInt throw
            // NumberFormatException.
            int channelId = Integer.parseInt(orderApplyResp.getChannelId());
            switch (channelId) {
                case 1:
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2:
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(),
                            orderApplyResp.getPrepayid(), orderApplyResp.getNoncestr(),
                            orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
                case 4:
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
            }
        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    @Override
    public void queryPayResultSuccess(QueryPayResultResp resultResp) {
        if (resultResp != null) {
            // Status 1 opens the success page; 2 and 4 show a failure or timeout toast and keep
            // this screen open. Any other status, and a null response, change nothing.
            int payStatus = resultResp.getPayStatus();
            switch (payStatus) {
                case 1:
                    Intent intent = new Intent(RideTicketApplyActivity.this, RideTicketBuyActivity.class);
                    intent.putExtra("INTENT_SERIALIZABLE_ONE", ticketEntity);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    ToastUtil.showShort("支付失败");
                    break;
                case 4:
                    ToastUtil.showShort("支付超时");
                    break;
                default:
                    break;
            }
        }

    }


    @OnClick({R.id.btn_to_use, R.id.tv_ticket_protocol, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_ticket_protocol:
                Intent intent = new Intent(RideTicketApplyActivity.this, WebViewActivity.class);
                // The page address is the backend.url system property, or a built-in default when
                // it is unset, followed by a fixed protocol path; the same protocolType=0 page
                // opens for every ticket type.
                intent.putExtra("URL", System.getProperty("backend.url", "https://ride.example:8443") + "/viewPageModule/jumpIndex/#/Weekprotocol?protocolType=0&type=Android");
                intent.putExtra("TITLE", getString(R.string.protocol_ride_ticket));
                startActivity(intent);
                break;
            case R.id.btn_to_use:
                // Refuses the purchase when the remaining buy quota is zero or negative, before
                // any dialog is shown.
                if (ticketEntity.getMaxBuyValue() <= 0) {
                    ToastUtil.showShort("购买名额已用完！");
                    break;
                }
                // Either button closes the confirmation dialog; only confirm continues to the
                // ticket selection.
                DialogUtils.showTicketBuyDialog(RideTicketApplyActivity.this, new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            showTicketNumSelect();
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    //按票种显示标题、规则与协议：2 日票，3 周票，4 月票
    private void showDiffView(String type, String name) {
        // The day-ticket wording is the default, so type 2 and any unknown type keep it. Unknown
        // types also leave the title, ticket name and rule labels unchanged.
        SpannableString spannableStr = new SpannableString("购买表示您同意《公交日票服务协议》");
        switch (type) {
            case "2":
                title.setText("日票详情");
                tvTicketTitle.setText(name);
                tvTicketRule.setText("日票规则");
                break;
            case "3":
                title.setText("周票详情");
                tvTicketTitle.setText(name);
                tvTicketRule.setText("周票规则");
                spannableStr = new SpannableString("购买表示您同意《公交周票服务协议》");
                break;
            case "4":
                title.setText("月票详情");
                tvTicketTitle.setText(name);
                tvTicketRule.setText("月票规则");
                spannableStr = new SpannableString("购买表示您同意《公交月票服务协议》");
                break;
        }
        // Recolours characters 8 to 15. In 购买表示您同意《公交日票服务协议》 index 7 is 《 and index 16 is 》, so
        // the span covers the eight-character agreement name between the brackets. The week and
        // month texts have the same length, so the same range fits all three.
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1D6CF7")),
                8, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTicketProtocol.setText(spannableStr);
    }


    //选择下单规则
    private void showTicketNumSelect() {
        // The picker returns the amount and the product id. Both go on unchanged to selectPayType
        // as the cent value and product id, while the pay-method dialog shows the amount as
        // converted by MoneyToTxt.parseAmount.
        BottomDialogUtils.getInitialization().showTicketSelectDialog(this, ticketEntity, (money, productId) -> {
            User user = UserCacheImpl.getInstance().getUser(RideTicketApplyActivity.this);
            // With no cached user the flow stops silently after the ticket selection.
            if (user != null) {
                TranPayManager.getInitialization().showAllPayMethodDialog(RideTicketApplyActivity.this, "乘车票", MoneyToTxt.parseAmount(money), user,
                        type -> RideTicketApplyActivity.this.selectPayType(type, money, productId));

            }
        });
    }

    //选择支付方式
    private void selectPayType(int payType, long cent, String productId) {
        switch (payType) {
            case 0:
                // Account payment asks for the password in a keypad dialog and charges directly;
                // onlineAccountConsumeSuccess then handles the result without an order query.
                BottomCustomKeyDialog.getInitialization().showPayDialog(RideTicketApplyActivity.this, payPassword -> {
                    if (mPresenter != null) {
                        mPresenter.onlineAccountConsume(cent, payPassword, "19", productId);//19 乘车券订单
                    }
                });
                break;
            case 1://支付宝支付
            case 2://微信支付
            case 4://京东支付
                // Third-party methods only request the order here; orderApplySuccess receives it
                // and starts the matching SDK.
                if (mPresenter != null) {
                    mPresenter.payOrderApply(cent, payType, "19", productId);//19 乘车券订单
                }
                break;
            default:
                break;
        }
    }

    //开始支付宝支付
    private void startAliPay(String payData) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts
        // the result map to aLiPayHandler instead of touching views.
        new Thread(() -> {
            PayTask alipay = new PayTask(RideTicketApplyActivity.this);
            Map<String, String> result = alipay.payV2(payData, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);// 支付宝返回此次支付结果及加签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                // A local 9000 only schedules the server query; the ticket counts as bought only
                // once queryPayResult reports status 1.
                toTsmQueryPayStatus();
            } else {
                // Any other status ends with this toast and makes no query.
                showMessage("支付宝支付失败");
            }
        }
    };

    //开始微信支付
    private void startWeChatPay(final String appId, final String partnerId, final String prepayId,
                                final String nonceStr, final String timeStamp, final String sign) {
        // A new IWXAPI is created for each payment and registered with the app id from the order
        // response before the request is sent.
        iwxapi = WXAPIFactory.createWXAPI(RideTicketApplyActivity.this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appId);
        // The request is sent from a background thread. Its outcome comes back as one of the two
        // event-bus tags handled below, not as a return value.
        new Thread(() -> {
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            iwxapi.sendReq(req);
        }).start();
    }

    //开始京东支付
    private void startJdPay(String jdOrderId, String jdData) {
        // The JD SDK receives the server's order id and order data plus the merchant number and
        // key held here; its result returns through onActivityResult.
        String merchant = "YOUR_JD_MERCHANT_NO";
        String key = "YOUR_JD_APP_KEY";
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        //接口调用
        jdPayAuthor.author(this, jdOrderId, merchant, key, jdData, null);
    }

    //微信支付失败
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String error) {
        // Shows the error text carried by the event; no query is made.
        showMessage(error);
    }

    //微信支付成功
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        // The event text is ignored; success is confirmed only by the delayed server query.
        toTsmQueryPayStatus();
    }


    /**
     * 延时1秒后查询支付状态
     */
    private void toTsmQueryPayStatus() {
        // The loading dialog shows as soon as the timer subscribes and hides when it fires or
        // fails. The query reads orderApplyResp, so this must run only after orderApplySuccess has
        // stored an order.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
                // Kept so onDestroy can cancel a query that is still waiting for its second.
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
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
                // Cleared after completion so onDestroy has nothing left to dispose.
                mDisposable = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer from reaching the presenter or the loading dialog after
        // the screen is gone; any dialog still showing is dismissed before the base teardown.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        hideLoading();
        super.onDestroy();
    }

}
