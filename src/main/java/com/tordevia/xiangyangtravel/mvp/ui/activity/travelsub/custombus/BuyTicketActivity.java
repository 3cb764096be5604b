/*
 * Lets a rider pick travel dates on a calendar and a start and end stop of a custom bus route,
 * then prices the tickets, checks for a discount and pays either from the account or through the
 * Alipay, WeChat or JD payment SDKs. The route details and its stop list arrive as serialized
 * intent extras, and the presenter answers through the view callbacks with sale dates, discount
 * results, order data and payment status. The selected dates, stop indexes, ticket count and both
 * prices are shared fields that the calendar listener, the pickers and the discount callback keep
 * recomputing. The buy button turns on only when both stops, at least one date and the checkbox
 * agree. Payment runs in a fixed order: buy button, discount check, pay-method dialog, order apply
 * or account consume, SDK launch, then a delayed status query, so orderApplySuccess must store the
 * order before any status query runs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.data.DateUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBuyTicketComponent;
import com.tordevia.xiangyangtravel.di.module.BuyTicketModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.BuyTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BuyTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.TicketDiscountDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.calendar.DisabledDaysDecorator;
import com.tordevia.xiangyangtravel.mvp.ui.widget.calendar.SaleDayDecorator;
import com.tordevia.xiangyangtravel.mvp.ui.widget.calendar.SelectedDayDecorator;
import com.tordevia.xiangyangtravel.mvp.ui.widget.calendar.SelectionDecorator;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 购票
 * </pre>
 */
public class BuyTicketActivity extends BaseActivity<BuyTicketPresenter> implements BuyTicketContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.tv_custom_start)
    TextView tvCustomStart;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_custom_end)
    TextView tvCustomEnd;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_ticket_number)
    TextView tvTicketNumber;
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Third condition of isButtonEnable: even with both stops and some dates chosen, the buy
     * button stays off while this box is unchecked.
     */
    @BindView(R.id.cb_custom_insurance)
    CheckBox cbCustom;
    @BindView(R.id.btn_to_buy)
    Button btnToBuy;
    @BindView(R.id.tv_custom_number)
    TextView tvCustomNumber;
    @BindView(R.id.tv_unable_prompt)
    TextView tvUnablePrompt;
    /**
     * Shown in place of unBuyLayout once either stop has been picked; isShowBuyLayout switches the
     * two.
     */
    @BindView(R.id.layout_ticket_select)
    RelativeLayout BuyLayout;
    @BindView(R.id.layout_not_select)
    LinearLayout unBuyLayout;
    @BindView(R.id.tv_select_start)
    TextView tvSelectStart;
    @BindView(R.id.tv_select_end)
    TextView tvSelectEnd;

    /**
     * Filled from the same site list as mEndList, then aliased as mAllList; each picker reassigns
     * its list to mAllList before opening, so both pickers end up indexing one shared list.
     */
    List<SitesListInfo.SiteInfo> mStartList;
    List<SitesListInfo.SiteInfo> mEndList;
    List<SitesListInfo.SiteInfo> mAllList;
    String startSelectStation;//开始站点名称
    String endSelectStation;//结束站点名称
    private CommonProgressDialog mProgressDialog;
    /**
     * Index into mAllList of the chosen start stop; endSelect is the end stop's index. The end
     * picker never accepts index 0, so an endSelect of 0 means no end stop has been chosen yet.
     */
    int startSelect;
    int endSelect;


    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;

    CustomRouteInfo.RouteDetailInfo detailInfo;
    SitesListInfo sitesInfo;
    /**
     * Ticket count times route price. discountPrice starts equal to it and changes only when the
     * server offers a discount that the rider accepts.
     */
    Long originPrice;
    Long discountPrice;
    /**
     * Set by orderApplySuccess and read by the delayed status query, which needs its channel id,
     * channel number and order id.
     */
    private OrderApplyResp orderApplyResp = null;
    /**
     * Held so onDestroy can cancel a status-query timer that has not fired yet.
     */
    Disposable mDisposable;

    /**
     * Number of selected dates, which is the number of tickets, not an amount of money.
     */
    int priceSum;
    /**
     * Selected dates as formatted strings. It is rebuilt from the calendar on every change and
     * sent with the discount check, the pay request and the cache-clear notice.
     */
    List<String> selectDataList;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger wires the presenter to this view through BuyTicketModule, so mPresenter is set
        // before initData runs.
        DaggerBuyTicketComponent
                .builder()
                .appComponent(appComponent)
                .buyTicketModule(new BuyTicketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_buy_ticket_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(this.getString(R.string.txt_buy));
        startSelect = 0;
        endSelect = 0;
        btnToBuy.setEnabled(false);
        // Created before initCalendarView registers the listener that clears and refills it.
        selectDataList = new ArrayList<>();
        initData();
        initCalendarView();
    }

    private void initData() {
        // Route details and its stop list come as serialized extras. The calendar listener reads
        // detailInfo's price, so a date tap assumes this extra was present.
        detailInfo = (CustomRouteInfo.RouteDetailInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        sitesInfo = (SitesListInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_TWO");
        if (detailInfo != null) {
            tvCustomNumber.setText(detailInfo.getLinenoName());
            tvCustomStart.setText(detailInfo.getStartPoint());
            tvCustomEnd.setText(detailInfo.getEndPoint());
            // The route price is a numeric string; Long.valueOf throws NumberFormatException if it
            // is not.
            tvTicketPrice.setText(MoneyToTxt.parseAmount(Long.valueOf(detailInfo.getPrice())));
            // Asks for the route's sale dates; the answer arrives in onTicketDataSuccess, which
            // marks them on the calendar.
            if (mPresenter != null)
                mPresenter.buyTicketsDateList(detailInfo.getRouteNumber());
        }

        if (sitesInfo != null) {
            mStartList = new ArrayList<>();
            mEndList = new ArrayList<>();
            mStartList.addAll(sitesInfo.getSiteInfoList());
            mEndList.addAll(sitesInfo.getSiteInfoList());
            // mAllList refers to the same list object as mStartList, not a copy.
            mAllList = mStartList;
        }
    }

    private void initCalendarView() {
        calendarView.setWeekDayLabels(new String[]{"一", "二", "三", "四", "五", "六", "日"});
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);// 多选购票日期
        calendarView.addDecorators(new DisabledDaysDecorator(), new SelectionDecorator(this));// 天数样式
        // Runs on every tap. It recomputes everything from the calendar's full selection, so the
        // count and totals always match what is highlighted.
        calendarView.setOnDateChangedListener((widget1, date, selected) -> {
            calendarView.addDecorator(new SelectedDayDecorator(this, date, selected));
            List<CalendarDay> calendarDayList = calendarView.getSelectedDates();//获取全部点击
            selectDataList.clear();
            for (CalendarDay calendarDay : calendarDayList) {
                // Months and days go through DateUtils.formatDate so the strings match the form
                // the presenter sends to the server.
                selectDataList.add(DateUtils.formatDate(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay()));
            }
            priceSum = calendarDayList.size();
            // The prompt changes only when dates are picked while both stop names are still empty;
            // picking just one stop leaves it unchanged.
            if (priceSum > 0 && TextUtils.isEmpty(startSelectStation) && TextUtils.isEmpty(endSelectStation)) {
                tvUnablePrompt.setText(this.getResources().getString(R.string.txt_not_select_station));
            }
            tvTicketNumber.setText(String.valueOf(priceSum));
            // Example: a route price of 500 and three selected dates gives originPrice 1500, and
            // discountPrice resets to 1500 on every change until a discount is applied.
            originPrice = priceSum * Long.valueOf(detailInfo.getPrice());
            discountPrice = originPrice;
            tvTotalPrice.setText(MoneyToTxt.parseAmount(originPrice));
            btnToBuy.setEnabled(isButtonEnable());
        });
        // Both branches re-run isButtonEnable, so ticking or unticking the box updates the buy
        // button at once.
        cbCustom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbCustom.setEnabled(true);
                btnToBuy.setEnabled(isButtonEnable());
            } else {
                btnToBuy.setEnabled(isButtonEnable());
                cbCustom.setEnabled(false);
            }
        });
    }

    /**
     * 判断按钮是否可用
     */
    private boolean isButtonEnable() {
        // The button is enabled only if both stop names are set, priceSum is above zero and the
        // checkbox is ticked; if any of them fails it is off.
        if (!TextUtils.isEmpty(startSelectStation) && !TextUtils.isEmpty(endSelectStation)) {
            if (priceSum > 0) {
                return cbCustom.isChecked();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断当前布局显示
     */
    private void isShowBuyLayout(boolean isVisible) {
        // Swaps between the ticket summary layout and the placeholder shown before a stop is
        // chosen; the two are never visible together.
        if (isVisible) {
            BuyLayout.setVisibility(View.VISIBLE);
            unBuyLayout.setVisibility(View.GONE);
        } else {
            BuyLayout.setVisibility(View.GONE);
            unBuyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            // The JD cashier started by startJdPay reports back here. Only result code 1024 with a
            // non-null intent starts the status query; other results do nothing.
            if (1024 == resultCode) {
                String result = data.getStringExtra("jdpay_Result");
                //收银台页面是关闭状态，请通过支付结果通知来判断支付结果
                //更新界面和做成交详情查询
                toTsmQueryPayStatus();
            }
        }
    }

    /**
     * 支付类型选择
     *
     * @param checkedId 0：账户，1：支付宝，2:微信，4：京东
     * @param priceSum  支付全部钱数
     */
    private void selectPayType(int checkedId, long priceSum, String tranType) {
        // An amount of zero skips payment entirely.
        if (priceSum != 0) {
            switch (checkedId) {
                case 0://账户
                    // Account payment first asks for keypad input in a bottom dialog; the entered
                    // content goes to onlineAccountConsume, which answers in
                    // onlineAccountConsumeSuccess.
                    BottomCustomKeyDialog.getInitialization().showPayDialog(BuyTicketActivity.this, content -> {
                        if (mPresenter != null) {
                            mPresenter.onlineAccountConsume(priceSum, content, "13", "", tranType);
                        }
                    });
                    break;
                // The three SDK channels share one order request. The presenter answers in
                // orderApplySuccess, which starts the matching SDK by channel id. Any other id,
                // including 3, does nothing here.
                case 1://支付宝
                case 2://微信
                case 4://京东
                    if (mPresenter != null) {
                        mPresenter.payOrderApply(priceSum, checkedId, "13", "", tranType);
                    }
                    break;
            }
        }
    }

    /**
     * 启动支付宝支付，然后会在异步回调中通知--被观察者订阅接收--根据订单号查询支付结果
     *
     * @param payInfo
     */
    private void startAliPay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to aLiPayHandler so it is handled on the main thread.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(BuyTicketActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payInfo, true);

            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 以下是支付宝sdk对外提供的异步回调接口
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        // The handler is created with the activity on the main thread, so it runs there and can
        // touch views and start the status query.
        @Override
        public void handleMessage(Message msg) {

            // PayResult unpacks the map posted from the pay thread; only its status decides
            // between querying the server and reporting failure.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                //如果返回支付成功
                //被观察者订阅接收--根据订单号查询支付结果
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    /**
     * 启动微信支付--被观察者订阅接收--根据订单号查询支付结果
     *
     * @param appId     应用ID
     * @param partnerId 商户号
     * @param prepayId  预支付交易会话ID
     * @param nonceStr  随机字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    private void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // Creates the WeChat API and registers the app id sent by the server. The request built
        // below is sent on a background thread.
        iwxapi = WXAPIFactory.createWXAPI(BuyTicketActivity.this, "WX_APP_ID_PLACEHOLDER"); //初始化微信api
        iwxapi.registerApp(appId); //注册appid
        new Thread(() -> {
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            // Fixed package value that the WeChat pay request carries together with the
            // server-signed fields.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            iwxapi.sendReq(req);
        }).start();

        //由于微信是异步回调结果的，故使用eventbus将微信支付结果返回到当前页面中

    }

    /**
     * 微信支付成功回调
     *
     * @param message
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String message) {
        // Posted on the event bus by the WeChat result handler. It starts the same delayed server
        // query as the other channels, since the final status comes from the server.
        toTsmQueryPayStatus();
    }

    /**
     * 微信支付失败回调
     *
     * @param failInfo
     */
    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String failInfo) {
        showMessage(failInfo);
    }


    /**
     * 京东收银台调用
     *
     * @param jdOrderId 京东当前支付订单号
     * @param openId    认证标识
     */
    private void startJdPay(String jdOrderId, String openId) {
        // Opens the JD cashier with the server's order id and the openId taken from the order's JD
        // data; the outcome comes back through onActivityResult.
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        String jdAppId = "JD_APP_ID_PLACEHOLDER";
        String jdAppSecrect = "JD_APP_SECRET_PLACEHOLDER";
        jdPayAuthor.author(BuyTicketActivity.this, jdOrderId, jdAppId, jdAppSecrect, openId, null);
    }


    @OnClick({R.id.tv_title_back, R.id.btn_to_buy, R.id.layout_end, R.id.tv_insurance_agreement, R.id.layout_start, R.id.layout_ticket_select})
    public void onViewClicked(View view) {
        Intent intent;
        cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo> optionPicker;
        switch (view.getId()) {
            case R.id.tv_title_back://返回
                finish();
                break;
            case R.id.layout_ticket_select://整块布局

                // Tapping anywhere on the summary layout toggles the checkbox. The last
                // isButtonEnable call decides the button state, overriding the two setEnabled
                // calls before it.
                cbCustom.setChecked(!cbCustom.isChecked());
                if (cbCustom.isChecked()) {
                    btnToBuy.setEnabled(true);
                } else {
                    btnToBuy.setEnabled(false);
                }
                btnToBuy.setEnabled(isButtonEnable());
                break;
            case R.id.tv_insurance_agreement://查看协议
                intent = new Intent(this, WebViewActivity.class);
                // The base address comes from the backend.url system property, with a fixed
                // default when it is unset; the path selects the agreement page.
                intent.putExtra("URL", System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/custom?type=Android");
                intent.putExtra("TITLE", getString(R.string.agreement_custom_insurance));
                startActivity(intent);
                break;
            case R.id.layout_start://选择开始站点
                // Returns early when there are no stops, so an empty picker never opens.
                mStartList = mAllList;
                if (mStartList.isEmpty()) return;
                optionPicker = new cn.qqtheme.framework.picker.SinglePicker<>(this, mStartList);
                optionPicker.setTextSize(15);
                optionPicker.setTitleTextSize(16);
                optionPicker.setLineSpaceMultiplier(3f);
                // The wheel reopens on the stop chosen last time; the end picker instead starts
                // one past the start stop.
                optionPicker.setSelectedIndex(startSelect);
                optionPicker.setTextColor(this.getResources().getColor(R.color.text_plan_black));
                optionPicker.setTitleText(R.string.txt_select_start_station);
                optionPicker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                optionPicker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                optionPicker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                optionPicker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                optionPicker.setOnItemPickListener((cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<SitesListInfo.SiteInfo>) (position, item) -> {
                    // The start stop must not be the last stop and, once an end stop exists, must
                    // come before it; any other pick keeps the previous start. Example: with 5
                    // stops and endSelect 3, picking 3 or 4 keeps startSelect.
                    if (position >= mStartList.size() - 1 || (endSelect != 0 && position >= endSelect)) {//起点站不可选择终点站
                        position = startSelect;
                    }
                    startSelect = position;
                    startSelectStation = mStartList.get(position).getSiteName();
                    tvStartStation.setText(startSelectStation);
                    isShowBuyLayout(true);
                    btnToBuy.setEnabled(isButtonEnable());
                    tvSelectStart.setText(startSelectStation);
                });

                final cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo> startPicker = optionPicker;
                // Applies the same rule while scrolling: the wheel snaps back to the current start
                // whenever it lands on a stop that the pick listener would reject.
                optionPicker.setOnWheelListener((cn.qqtheme.framework.picker.SinglePicker.OnWheelListener<SitesListInfo.SiteInfo>) (position, item) -> {
                    if (position >= mStartList.size() - 1 || (endSelect != 0 && position >= endSelect)) {//起点站不可选择终点站
                        startPicker.getWheelView().setSelectedIndex(startSelect);
                    }
                });
                optionPicker.show();
                break;
            case R.id.layout_end://选择结束站点
                mEndList = mAllList;
                if (mEndList.isEmpty()) return;
                optionPicker = new cn.qqtheme.framework.picker.SinglePicker<>(this, mEndList);
                optionPicker.setTextSize(15);
                optionPicker.setTitleTextSize(16);
                optionPicker.setLineSpaceMultiplier(3f);
                optionPicker.setTitleText(R.string.txt_select_end_station);
                // Starts the wheel on the stop right after the chosen start, the first one the end
                // rule allows.
                optionPicker.setSelectedIndex(startSelect + 1);
                optionPicker.setTextColor(this.getResources().getColor(R.color.text_plan_black));
                optionPicker.setDividerColor(getResources().getColor(R.color.common_color_divider2));
                optionPicker.setTopLineColor(getResources().getColor(R.color.common_color_divider2));
                optionPicker.setCancelTextColor(getResources().getColor(R.color.text_plan_black));
                optionPicker.setSubmitTextColor(getResources().getColor(R.color.color_dialog_text));
                optionPicker.setOnItemPickListener((cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<SitesListInfo.SiteInfo>) (position, item) -> {
                    // The end stop must come after the start stop and can never be index 0;
                    // otherwise it becomes the stop right after the start. Example: with
                    // startSelect 2, picking 1 or 2 gives endSelect 3.
                    if (startSelect >= position || position == 0) {//终点站不可选择起点站
                        position = startSelect + 1;
                    }
                    endSelect = position;
                    endSelectStation = mEndList.get(position).getSiteName();
                    tvEndStation.setText(endSelectStation);
                    isShowBuyLayout(true);
                    btnToBuy.setEnabled(isButtonEnable());
                    tvSelectEnd.setText(endSelectStation);
                });
                final cn.qqtheme.framework.picker.SinglePicker<SitesListInfo.SiteInfo> endPicker = optionPicker;
                // Snaps the wheel to the stop after the start while scrolling over a stop the pick
                // listener would reject.
                optionPicker.setOnWheelListener((cn.qqtheme.framework.picker.SinglePicker.OnWheelListener<SitesListInfo.SiteInfo>) (position, item) -> {
                    if (startSelect >= position || position == 0) {//终点站不可选择起点站
                        endPicker.getWheelView().setSelectedIndex(startSelect + 1);
                    }
                });
                optionPicker.show();
                break;
            case R.id.btn_to_buy:
                //确定购票按钮
                if (mPresenter != null) {
                    // Sends the route, the ticket count and the dates for a discount check; the
                    // reply goes to onTicketDiscountSuccess, which decides whether payment starts.
                    mPresenter.ticketDiscount(detailInfo.getRouteNumber(), String.valueOf(priceSum), selectDataList);
                }
                break;
        }
    }

    /**
     * 支付完成后，延时查询支付结果
     */
    private void toTsmQueryPayStatus() {
        // Waits before asking the server about the payment, using the order stored by
        // orderApplySuccess; after an account payment orderApplyResp is still null.
        RxTimerUtil.timerSeconds(1, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the disposable so onDestroy can cancel the wait if the screen closes
                // first.
                showLoading();
                mDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                // The spinner covers only the wait; queryPayResult's answer arrives later in
                // queryPayResultSuccess.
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
                // Cleared on completion so onDestroy does not dispose a timer that has already
                // finished.
                mDisposable = null;
            }
        });
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, and hideLoading dismisses only the latest, so calls must
        // come in show-then-hide pairs.
        mProgressDialog = new CommonProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onTicketDataSuccess(TicketDateInfo ticketDateInfo) {
        if (ticketDateInfo != null) {
            List<String> list = ticketDateInfo.getTicketDateList();
            if (list != null && !list.isEmpty()) {
                for (String str : list) {
                    // Each sale date is expected as three dash-separated parts, passed to
                    // SaleDayDecorator as year, month and day strings; a string with fewer parts
                    // throws ArrayIndexOutOfBoundsException.
                    String[] strings = str.split("-");
                    calendarView.addDecorator(new SaleDayDecorator(this, strings[0], strings[1], strings[2]));
                }
            }
        }
    }

    @Override
    public void onTicketDiscountSuccess(TicketDiscountInf ticketDiscountInf) {
        // 1 means a discount applies and 2 means it does not; any other value neither pays nor
        // shows a dialog.
        if (ticketDiscountInf.getCanDiscount() == 1) {//提示符合优惠票条件
            // Stores the server's discounted amount. The branch below resets it to originPrice
            // when some dates cannot be bought.
            discountPrice = ticketDiscountInf.getDiscountAmonut();
            List<String> nonPurchase = ticketDiscountInf.getNonPurchaseDateList();
            if (nonPurchase != null && !nonPurchase.isEmpty()) {//存在不可选择日期
                for (String str : nonPurchase) {
                    // Each blocked date is parsed as yyyy-MM-dd; a date that fails to parse is
                    // only logged and stays selected.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date myDate = formatter.parse(str);
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(myDate);
                        CalendarDay calendarDay = CalendarDay.from(instance);
                        // Unselecting a date programmatically does not fire the date-change
                        // listener, so the count and totals are recomputed by hand below.
                        calendarView.setDateSelected(calendarDay, false);
                        calendarView.addDecorator(new SelectedDayDecorator(this, calendarDay, false));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                selectDataList.clear();
                for (CalendarDay calendarDay : calendarView.getSelectedDates()) {
                    selectDataList.add(DateUtils.formatDate(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay()));
                }
                priceSum = selectDataList.size();
                tvTicketNumber.setText(String.valueOf(priceSum));
                // Same sum as the calendar listener; the discount is dropped because the selection
                // changed and must be checked again.
                originPrice = priceSum * Long.valueOf(detailInfo.getPrice());
                discountPrice = originPrice;
                tvTotalPrice.setText(MoneyToTxt.parseAmount(originPrice));
                btnToBuy.setEnabled(isButtonEnable());
                StringBuilder sb = new StringBuilder();
                for (String str : nonPurchase) {
                    sb.append(str);
                    sb.append(",");
                }
                // Drops the trailing comma, so two dates d1 and d2 appear as d1,d2. The list is
                // non-empty here, so there is always a comma to remove.
                sb.deleteCharAt(sb.length() - 1);
                // No payment starts in this branch; the rider must tap buy again, which re-checks
                // the discount against the reduced dates.
                DialogUtils.showAlertDialog(this, "下面日期不可选：\n" + sb.toString());
            } else {
                // Declining the offer restores the full price; either way the pay-method dialog
                // opens next with the resulting discountPrice.
                new TicketDiscountDialog(this, ticketDiscountInf, (dailog, isChoice) -> {
                    if (!isChoice) {
                        discountPrice = originPrice;
                    }
                    tuneUpPay();
                    dailog.dismiss();
                }).show();
            }
        } else if (ticketDiscountInf.getCanDiscount() == 2) {//提示不符合优惠票条件
            // No discount applies, so discountPrice still equals originPrice as set by the last
            // recompute.
            tuneUpPay();
        }
    }

    /**
     * 调起支付方法
     */
    private void tuneUpPay() {
        /*组装tranType数据*/
        BuyTicketInfo buyTicketInfo = new BuyTicketInfo();
        // Everything the server needs to issue the tickets is packed into one object and
        // serialized with Gson; the JSON is sent as the tranType argument of the pay request.
        buyTicketInfo.setRouteNumber(detailInfo.getRouteNumber());
        buyTicketInfo.setStartPoint(startSelectStation);
        buyTicketInfo.setEndPoint(endSelectStation);
        buyTicketInfo.setOriginalPrice(originPrice);
        buyTicketInfo.setPayAmount(discountPrice);
        buyTicketInfo.setAllBuyTickets(selectDataList);
        buyTicketInfo.setDepartureTime(detailInfo.getDepartureTime());//发车时间
        buyTicketInfo.setLinenoName(detailInfo.getLinenoName());//车辆编号
        String buyTicketInfoStr = new Gson().toJson(buyTicketInfo);

        // The pay-method dialog needs the cached user; with no user nothing is shown and no
        // payment starts.
        User user = UserCacheImpl.getInstance().getUser(this);
        if (user != null) {
            TranPayManager.getInitialization().showAllPayMethodDialog(this
                    , "定制公交购票"
                    , MoneyToTxt.parseAmount(discountPrice), user
                    , new TranPayManager.PaySelectionListener() {
                        @Override
                        public void onCloseListener() {//对话框被关闭时
                            // Closing the dialog without paying sends scheduledCacheClearNotice
                            // with the route and the dates.
                            if (mPresenter != null)
                                mPresenter.scheduledCacheClearNotice(detailInfo.getRouteNumber(), selectDataList);
                        }

                        @Override
                        public void setCommit(int checkedId) {//确认之后的回调方法，checkedId：1：支付宝，2:微信，3：云闪付, 4,京东
                            // Always pays discountPrice, which is either the accepted discount or
                            // originPrice.
                            selectPayType(checkedId, discountPrice, buyTicketInfoStr);
                        }
                    });
        }
    }


    /**
     * @param data 申请返回的实体
     */
    @Override
    public void orderApplySuccess(OrderApplyResp data) {
        // Stored before the null check, so a null reply also clears any earlier order.
        this.orderApplyResp = data;//接收支付信息--成功后保存后面轮询用
        BottomCustomKeyDialog.getInitialization().dismiss();//账户支付框消失
        if (data != null) {
            // The channel id is a numeric string; Integer.parseInt throws NumberFormatException
            // otherwise. Ids other than 1, 2 and 4 start no SDK.
            int payType = Integer.parseInt(data.getChannelId());
            switch (payType) {
                case 1://支付宝
                    startAliPay(data.getAliPayData());
                    break;
                case 2://微信
                    startWeChatPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(),
                            data.getNoncestr(), data.getTimestamp(), data.getSign());
                    break;
                case 4://京东
                    startJdPay(data.getJdOrderId(), data.getJdData());
                    break;
            }
        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        // Account payment settles at once, so there is no status query: the balance is refreshed,
        // the order id is stored in ContextUtils for the details page, and this screen closes.
        BottomCustomKeyDialog.getInitialization().dismiss();//账户支付框消失
        if (mPresenter != null)
            mPresenter.getAccountBalance();
        ContextUtils.setOrderId(resultConsumeInfo.getOrderId());
        Intent intent = new Intent(BuyTicketActivity.this, WebViewActivity.class);
        intent.putExtra("URL", System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易详情");
        startActivity(intent);
        finish();
    }

    /**
     * 查询支付结果方法
     * 支付状态;1：支付成功;2:支付失败;4:超时
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp resultResp) {
        if (resultResp != null) {
            String promptStr = null;
            // Status 1 opens the trade details for the order and closes this screen; 2 and 4 only
            // show a toast; any other status does nothing.
            switch (resultResp.getPayStatus()) {
                case 1://支付成功
                    //跳转交易详情
                    ContextUtils.setOrderId(resultResp.getOrderId());
                    Intent intent = new Intent(BuyTicketActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", System.getProperty("backend.url", "https://portal.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                    intent.putExtra("TITLE", "交易详情");
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    promptStr = "支付失败";
                    break;
                case 4:
                    promptStr = "支付超时";
                    break;
            }
            if (promptStr != null)
                ToastUtil.showShort(promptStr);
        }
    }

    @Override
    protected void onDestroy() {
        // A pending pay-status timer would run on the closed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            hideLoading();
        }
        // Cleared in every case so no reference to a finished timer outlives the activity.
        mDisposable = null;
        super.onDestroy();
    }
}
