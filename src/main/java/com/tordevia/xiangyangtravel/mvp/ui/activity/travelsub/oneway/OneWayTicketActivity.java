/*
 * Drives the one-way e-ticket screen. Tickets on sale appear in a horizontal card carousel, and
 * the user's usable tickets appear in a second horizontal list. Both lists are filled by presenter
 * callbacks, which are requested in initData, onResume and the refresh button. Tapping a sale card
 * opens a quantity dialog and then a pay-method dialog. selectPayType then either charges the
 * online account after a password entry, or asks the presenter for an order; orderApplySuccess
 * uses that order to start the Alipay, WeChat or JD flow. Each third-party success path leads into
 * toTsmQueryPayStatus, whose answer is read in queryPayResultSuccess. The orderApplyResp field
 * carries the order from the request to that later status query.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.StatusBarUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerOneWayTicketComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.AvailableTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway.AvailableTicketAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.oneway.OneWayHomeAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomDialogSingletonUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.gallery.CardScaleHelper;
import com.tordevia.xiangyangtravel.mvp.ui.widget.gallery.SpeedRecyclerView;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class OneWayTicketActivity extends BaseActivity<OneWayTicketPresenter> implements OneWayTicketContract.oneWayTicketView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_banner)
    SpeedRecyclerView rvBanner;
    @BindView(R.id.tv_available_size)
    TextView tvAvailableSize;
    @BindView(R.id.rv_available_ticket)
    RecyclerView rvAvailableTicket;
    @BindView(R.id.ll_empty_ticket)
    LinearLayout llEmptyTicket;
    @BindView(R.id.nsv_one_way)
    NestedScrollView nsvOneWay;
    /**
     * Created lazily on the first showLoading and reused after that; hideLoading does nothing
     * while it is still null.
     */
    CommonProgressDialog mProgressDialog;
    /**
     * Holds the same list that was handed to homeAdapter, so a carousel click position indexes the
     * matching entity. It stays null until onSaleTicketView receives a non-null list.
     */
    List<OneWayTicketList.OneWayTicketEntity> mWayTickets;
    OneWayHomeAdapter homeAdapter;
    AvailableTicketAdapter availableAdapter;
    /**
     * The last order response. toTsmQueryPayStatus reads its channel id, channel number and order
     * id, so a status query depends on orderApplySuccess having run first.
     */
    private OrderApplyResp orderApplyResp = null;
    private CardScaleHelper mCardScaleHelper = null;
    private IWXAPI iwxapi;
    /**
     * The pending one-second status-query timer. onDestroy disposes it, and onComplete clears it.
     */
    Disposable mDisposable;

    /**
     * On API 21 and above, lets content draw under a transparent status bar. The insets listener
     * runs the default handling and then zeroes only the top system inset.
     */
    private void initHeaderView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(20)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    // Left, right and bottom insets are kept as given. Only the top is set to 0,
                    // so no padding is reserved for the status bar.
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            // Asks for insets to be dispatched again, so the new listener applies now rather than
            // only on the next insets change.
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor
                    (ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * Builds the component with a module that wraps this view, then injects this activity;
     * injection is what sets mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOneWayTicketComponent
                .builder()
                .appComponent(appComponent)
                .oneWayTicketModule(new OneWayTicketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_way_ticket;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("电子单程票");
        StatusBarUtils.setTranslucentForImageView(this, 0, nsvOneWay);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvBanner.setLayoutManager(linearLayoutManager1);
        homeAdapter = new OneWayHomeAdapter(this, null);
        rvBanner.setAdapter(homeAdapter);
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.attachToRecyclerView(rvBanner);
        // Clicks are ignored until a sale list has arrived. A ticket whose max buy value is 0 or
        // less shows a quota-used-up toast instead of opening the quantity dialog.
        homeAdapter.setOnItemClickListener((view, position) -> {
            //列表若为空，则不点击
            if (mWayTickets != null) {
                OneWayTicketList.OneWayTicketEntity entity = mWayTickets.get(position);
                if(entity.getMaxBuyValue()<=0) {
                    ToastUtil.showShort("购买名额已用完！");
                    return;
                }
                showTicketNumSelect(entity);
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);

        availableAdapter = new AvailableTicketAdapter(this, null);
        rvAvailableTicket.setLayoutManager(linearLayoutManager2);
        rvAvailableTicket.setAdapter(availableAdapter);

        // The map's left_decoration entry gives each usable-ticket item a left gap of qb_px_35
        // pixels.
        HashMap<String, Integer> keyValues = new HashMap<>();
        keyValues.put("left_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_35));
        rvAvailableTicket.addItemDecoration(new RecyclerViewSpacesItemDecoration(keyValues));
        availableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the ticket-code screen for the tapped ticket, passing its ticket number
                // under the INTENT_STRING_FLAG extra.
                AvailableTicketList.AvailableTicketEntity entity = (AvailableTicketList.AvailableTicketEntity) adapter.getData().get(position);
                Intent intent = new Intent(OneWayTicketActivity.this,OneWayTicketCodeActivity.class);
                intent.putExtra("INTENT_STRING_FLAG",entity.getTicketNo());
                OneWayTicketActivity.this.startActivity(intent);
            }
        });
        if (mPresenter != null) {
            mPresenter.saleTicketList();
            mPresenter.availableTicketList();
        }
    }

    /**
     * The event tag carries the WeChat result. Success starts the status query, which reads the
     * orderApplyResp stored by orderApplySuccess.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String msg) {
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String msg) {
        showMessage(msg);
    }

    /**
     * 支付方式选择
     *
     * @param payType
     * @param amount
     * @param ticketNum 单程票数量
     */
    private void selectPayType(int payType, long amount, String ticketNum) {
        switch (payType) {
            case 0:
                BottomCustomKeyDialog.getInitialization().showPayDialog(this, password -> {
                    if (mPresenter != null) {
                        mPresenter.onlineAccountConsume(amount, password, "18",ticketNum);
                    }

                });
                break;
            case 1:
            case 2:
            case 4:
                if (mPresenter != null) {
                    mPresenter.payOrderApply(amount, payType, "18",ticketNum);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示购买数量弹窗
     *
     * @param entity
     */
    private void showTicketNumSelect(OneWayTicketList.OneWayTicketEntity entity) {
        // The quantity dialog returns an amount and a ticket count. The pay-method dialog opens
        // only when a cached user exists, showing the amount as formatted by
        // MoneyToTxt.parseAmount. The chosen type is then passed on with the same amount and
        // count.
        BottomDialogSingletonUtils.getInitialization().showOneWaySelectDialog(this, entity, (amount,ticketNum) -> {
            User user = UserCacheImpl.getInstance().getUser(OneWayTicketActivity.this);
            if (user != null) {
                TranPayManager.getInitialization().showAllPayMethodDialog(OneWayTicketActivity.this, "乘车票", MoneyToTxt.parseAmount(amount), user, payType -> {
                    selectPayType(payType, amount,ticketNum);
                });
            }
        });
    }

    @Override
    public void getBalanceSuccess(int balance) {

    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);

    }

    @Override
    public void onSaleTicketView(OneWayTicketList ticketList) {
        // A null result leaves both the carousel and mWayTickets unchanged, so the two stay in
        // step.
        if (ticketList != null) {
            mWayTickets = ticketList.getSellList();
            homeAdapter.setData(ticketList.getSellList());
        }
    }

    @Override
    public void onAvailableTicketView(AvailableTicketList ticketList) {
        if (ticketList != null) {
            tvAvailableSize.setText("(" + ticketList.getTotalNum() + ")");
            List<AvailableTicketList.AvailableTicketEntity> ticketEntityList = ticketList.getAvailableList();
            if (ticketEntityList == null || ticketEntityList.isEmpty()) {
                llEmptyTicket.setVisibility(View.VISIBLE);
                rvAvailableTicket.setVisibility(View.GONE);
            } else {
                llEmptyTicket.setVisibility(View.GONE);
                rvAvailableTicket.setVisibility(View.VISIBLE);
                availableAdapter.setNewData(ticketList.getAvailableList());
            }
        }
    }

    @Override
    public void orderApplySuccess(OrderApplyResp orderApplyResp) {
        // Stored before anything else, so a later status query can use it even if no payment flow
        // starts. The password keypad is closed first.
        this.orderApplyResp = orderApplyResp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (orderApplyResp != null) {
            // The channel id from the server, not the type the user picked, decides which payment
            // SDK is launched. Values other than 1, 2 and 4 start nothing.
            int payType = Integer.parseInt(orderApplyResp.getChannelId());
            switch (payType) {
                case 1://支付宝支付
                    startAliPay(orderApplyResp.getAliPayData());
                    break;
                case 2://微信支付
                    startWeChatPay(orderApplyResp.getAppid(), orderApplyResp.getPartnerid(), orderApplyResp.getPrepayid(), orderApplyResp.getNoncestr(), orderApplyResp.getTimestamp(), orderApplyResp.getSign());
                    break;
                case 4://京东支付
                    startJdPay(orderApplyResp.getJdOrderId(), orderApplyResp.getJdData());
                    break;
                default:
                    break;
            }

        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();

            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                toTsmQueryPayStatus();

            } else {
                showMessage("支付宝支付失败");
            }

        }
    };

    /**
     * payV2 blocks until the user finishes in the Alipay SDK, so it runs on a new thread. The
     * result map is passed to aLiPayHandler so it can be handled on the thread that created the
     * handler.
     */
    private void startAliPay(String aliOrderInfo) {
        Thread payThread = new Thread(() -> {
            PayTask payTask = new PayTask(OneWayTicketActivity.this);
            //支付宝支付，orderInfo是服务端提供的，参数是true，表示会显示loading
            Map<String, String> result = payTask.payV2(aliOrderInfo, true);

            Message message = new Message();
            message.obj = result;
            aLiPayHandler.sendMessage(message);
        });

        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param appId
     * @param partnerId
     * @param prepayId
     * @param nonceStr
     * @param timeStamp
     * @param sign
     */
    private void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appId);

        Thread wxPayThread = new Thread(() -> {
            PayReq req = new PayReq();
            req.appId = appId;                              // 应用id
            req.partnerId = partnerId;                              // 商户身份id
            req.prepayId = prepayId;                          // 预支付订单
            req.packageValue = "Sign=WXPay";
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            iwxapi.sendReq(req);
        });
        wxPayThread.start();
    }

    /**
     * Hands the JD order id and data to the JD SDK. The outcome is read in onActivityResult.
     */
    private void startJdPay(String jdOrderId, String jdData) {
        JDPayAuthor JDPayAuthor = new JDPayAuthor();
        JDPayAuthor.author(this, jdOrderId, "YOUR_JD_APP_ID", "YOUR_JD_MERCHANT_NO", jdData, null);
    }

    /**
     * 在线账户消费成功
     */
    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        BottomCustomKeyDialog.getInitialization().dismiss();
        BottomDialogSingletonUtils.getInitialization().dismiss();
        if (mPresenter != null) {
            mPresenter.getAccountBalance();
        }
        ContextUtils.setOrderId(resultConsumeInfo.getOrderId());
        Intent intent = new Intent(this, WebViewActivity.class);
        // The base address comes from the backend.url system property, falling back to the given
        // default when the property is unset.
        intent.putExtra("URL", System.getProperty("backend.url", "https://travel.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易详情");
        startActivity(intent);
    }

    /**
     * 查询支付结果成功
     *
     * @param resp
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        // Status 1 follows the same path as account-payment success: both dialogs close, the order
        // id is stored and the details page opens. Statuses 2 and 4 show a toast. A null response
        // or any other status does nothing.
        if (resp != null) {
            // 1支付成功 2支付失败 4支付超时
            String msg;
            switch (resp.getPayStatus()) {
                case 1:
                    BottomCustomKeyDialog.getInitialization().dismiss();
                    BottomDialogSingletonUtils.getInitialization().dismiss();
                    ContextUtils.setOrderId(resp.getOrderId());
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("URL", System.getProperty("backend.url", "https://travel.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                    intent.putExtra("TITLE", "交易详情");
                    startActivity(intent);
                    break;
                case 2:
                    msg = "支付失败";
                    ToastUtil.showShort(msg);
                    break;
                case 4:
                    msg = "支付超时";
                    ToastUtil.showShort(msg);
                    break;
            }

        }
    }

    /**
     * Waits one second before querying. The loading dialog shows on subscribe and hides when the
     * tick fires or fails. The query reads orderApplyResp, so this must only follow an order
     * created by orderApplySuccess.
     */
    private void toTsmQueryPayStatus() {

        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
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
                mDisposable = null;
            }
        });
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
        ToastUtil.showShort(message);
    }

    /**
     * Reloads both ticket lists and the balance each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.saleTicketList();
            mPresenter.availableTicketList();
            mPresenter.getAccountBalance();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer stops a pending onNext from querying after the activity is gone. The
        // dialog is dismissed before super.onDestroy.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1024 with non-null data is handled, and it starts the status query. The
        // requestCode and the jdpay_Result extra do not affect the outcome.
        if (data != null) {

            switch (resultCode) {
                case 1024://京东支付成功
                    String payResult = data.getStringExtra("jdpay_Result");
                    toTsmQueryPayStatus();
                    break;
            }
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more, R.id.iv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                startActivity(new Intent(this, OneWayRecordsActivity.class));
                break;
            // Refresh reloads only the two ticket lists, not the balance.
            case R.id.iv_refresh:
                if (mPresenter != null) {
                    mPresenter.saleTicketList();
                    mPresenter.availableTicketList();
                }
                break;
        }
    }

}
