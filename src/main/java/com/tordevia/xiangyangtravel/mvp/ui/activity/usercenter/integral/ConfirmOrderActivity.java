/*
 * Shows a confirmation screen for redeeming a product with points, cash or both, then drives
 * payment for that order. initData reads the product passed in the intent, fills the price and
 * delivery views, bounds the quantity picker and asks the presenter to price one unit. Each
 * quantity change prices the order again, and onRedeemView copies the server's order id, amounts
 * and receiver into the shared RedeemJsonInfo and payTotalFee. Pressing redeem serialises that
 * object and opens a payment dialog whose choice goes to onRedeemPay, which either charges the
 * account with a password or requests a channel order. orderApplySuccess stores the channel
 * response and starts Alipay, WeChat Pay or JD Pay; each channel's return path calls
 * toTsmQueryPayStatus, which needs orderApplyResp to be set, waits one second and asks the
 * presenter for the result.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.alipay.PayResult;
import com.tordevia.xiangyangtravel.app.utils.rx.RxTimerUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductConfirmInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.RedeemJsonInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ConfirmOrderPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressManagerActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Implements the presenter's view callbacks; mPresenter may be null, so every call into it from
 * this class is guarded by a null check.
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements UserIntegralContract.ConfirmOrderView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_redeem)
    Button btnRedeem;
    @BindView(R.id.purchase_num)
    NumberPickerView npvNum;
    @BindView(R.id.tv_prompt)
    TextView tvAddress;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.ll_product_integral)
    LinearLayout llProductIntegral;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_stock_address)
    TextView tvStockAddress;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_product_integral)
    TextView tvProductIntegral;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_stock_address)
    LinearLayout llStockAddress;
    @BindView(R.id.tv_address_prompt)
    TextView tvAddressPrompt;
    @BindView(R.id.tv_amount_value)
    TextView tvAmountValue;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;

    /**
     * Set only by orderApplySuccess; toTsmQueryPayStatus reads its channel id, channel number and
     * order id, so a status query depends on a channel order having been applied for first.
     */
    private OrderApplyResp orderApplyResp = null;

    CommonProgressDialog mProgressDialog;

    /**
     * Request body for the payment calls: initData fills delivery type, goods id and stock id,
     * onRedeemView adds amounts, order id and receiver, onActivityResult may replace the receiver,
     * and the redeem click sets the quantity before serialising it with Gson.
     */
    RedeemJsonInfo jsonInfo;

    /**
     * Quantity sent to goodsExchange and written into jsonInfo at redeem time; set to 1 in
     * initData and then follows the picker's text.
     */
    int buyNum;

    String goodsId;

    /**
     * Template id from the product, passed with the chosen receiver id to receiptAddressCheck.
     */
    String templeId;

    /**
     * 收货地址对象
     */
    ReceiverAddressInfo addressInfo;

    /**
     * True only for delivery type "0"; the redeem click then refuses to continue while jsonInfo
     * has no receiver id.
     */
    boolean isNeedAddress;

    /**
     * Goods order id from the last successful onRedeemView, passed as the trade number to both
     * payment paths.
     */
    private String tradeNo;

    /**
     * Sum of fare and goods amount from onRedeemView, in the unit MoneyToTxt.parseAmount formats;
     * a value of zero selects the account-only payment dialog.
     */
    private long payTotalFee;

    /**
     * 查询支付结果的定时器订阅
     */
    Disposable mDisposable;

    /**
     * 微信支付IWXapi对象
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI iwxapi;

    /**
     * 阿里支付的 handler
     */
    @SuppressLint("HandlerLeak")
    private Handler aLiPayHandler = new Handler() {
        // Runs on the main thread with the map that startAliPay's worker thread got from payV2;
        // success leads to a server-side status query rather than relying on the SDK result alone,
        // anything else only shows a toast.
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.d("支付宝sdk返回支付成功");
                toTsmQueryPayStatus();
            } else {
                showMessage("支付宝支付失败");
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes the activity as the view into UserIntegralModule so the injected
        // ConfirmOrderPresenter can call back into it.
        DaggerIntegralComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userIntegralModule(new UserIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("确认订单");
        // The product arrives serialised under this key; the following calls dereference it, so
        // callers must always supply it.
        ProductDetailInfo productDetailInfo = (ProductDetailInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        initShowView(productDetailInfo);
        jsonInfo = new RedeemJsonInfo();
        templeId = productDetailInfo.getTemplateId();
        goodsId = productDetailInfo.getGoodsId();
        jsonInfo.setDeliveryType(productDetailInfo.getDeliveryType());
        jsonInfo.setGoodsId(goodsId);
        jsonInfo.setGoodsStockId(productDetailInfo.getGoodsStockId());
        // Quantity limits are set before the first price request so the picker starts at 1,
        // matching buyNum.
        initNPV(productDetailInfo.getGoodsStockNum(), productDetailInfo.getIntegralAmount(), productDetailInfo.getCanBuyNum());
        if (mPresenter != null) {
            // buyNum is only initialised when a presenter exists; otherwise it stays at the int
            // default of 0.
            buyNum = 1;
            mPresenter.goodsExchange(goodsId, buyNum);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initShowView(ProductDetailInfo productDetailInfo) {
        onAmoutShow(productDetailInfo);
        tvProductTitle.setText(productDetailInfo.getGoodsName());
        // Only the first image is shown; the list must contain at least one entry.
        GlideImageLoader.loadImage(this, productDetailInfo.getImageList().get(0), ivProduct);

    /**
     * 0.快递,
     * 1.门店自提,
     * 2.电子兑换码,
     * 3.虚拟商品,
     */
        String deliveryType = productDetailInfo.getDeliveryType();
        // With no delivery type the layout keeps its defaults and isNeedAddress stays false.
        if (deliveryType == null) {
            return;
        }
        switch (deliveryType) {
            case "0":
                tvDeliveryMethod.setText(String.format("快递%s元", MoneyToTxt.parseAmount(productDetailInfo.getDefuteFare())));
                isNeedAddress = true;
                break;
            case "1":
                // For the non-express types the address block is hidden, so the delivery row is
                // re-anchored below the points row with a 20 px top margin.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(llDelivery.getLayoutParams());
                param.setMargins(0, 20, 0, 0); // llParams.setMargins(left, top, right, bottom);
                param.addRule(RelativeLayout.BELOW, R.id.ll_integral);
                llDelivery.setLayoutParams(param);
                tvDeliveryMethod.setText("门店自提");
                llAddress.setVisibility(View.GONE);
                isNeedAddress = false;
                llStockAddress.setVisibility(View.VISIBLE);
                // Store pickup returns early so the store address row stays visible; the other
                // known types reach the line that hides it.
                return;
            case "2":
                RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(llDelivery.getLayoutParams());
                param1.setMargins(0, 20, 0, 0); // llParams.setMargins(left, top, right, bottom);
                param1.addRule(RelativeLayout.BELOW, R.id.ll_integral);
                llDelivery.setLayoutParams(param1);
                tvDeliveryMethod.setText("电子兑换码");
                llAddress.setVisibility(View.GONE);
                isNeedAddress = false;
                // Electronic codes and virtual items explicitly show the quantity picker; for
                // types "0" and "1" its visibility is left as the layout defines it.
                npvNum.setVisibility(View.VISIBLE);
                break;
            case "3":
                RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(llDelivery.getLayoutParams());
                param2.setMargins(0, 20, 0, 0); // llParams.setMargins(left, top, right, bottom);
                param2.addRule(RelativeLayout.BELOW, R.id.ll_integral);
                llDelivery.setLayoutParams(param2);
                tvDeliveryMethod.setText("虚拟商品");
                llAddress.setVisibility(View.GONE);
                isNeedAddress = false;
                npvNum.setVisibility(View.VISIBLE);
                break;
            default:
                // Unknown types return before the store address row is hidden.
                return;
        }
        llStockAddress.setVisibility(View.GONE);
    }

    /**
     * 初始化商品兑换所需要显示的商品金额
     */
    private void onAmoutShow(ProductDetailInfo productDetailInfo) {
        SpannableString spanString;
        // Three layouts: cash only when points are zero, points only when the price is zero,
        // otherwise both; in each, the number is drawn at 20 dip and the unit suffix at 11 dip.
        if (productDetailInfo.getIntegralAmount() == 0) {
            //无需积分兑换
            String amount = MoneyToTxt.parseAmount(productDetailInfo.getGoodsPrice()) + "元";
            spanString = new SpannableString(amount);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
            // The boundary is length minus the one-character suffix; for "12.50元" (length 6)
            // characters 0 to 5 are large and 5 to 6 small.
            spanString.setSpan(span, 0, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span = new AbsoluteSizeSpan(11, true);
            spanString.setSpan(span, spanString.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAmountValue.setText(spanString);
        } else {
            if (productDetailInfo.getGoodsPrice() == 0) {
                //仅需积分即可兑换
                String amount = productDetailInfo.getIntegralAmount() + "积分";
                spanString = new SpannableString(amount);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
                // The suffix here is two characters: for "300积分" the digits 0 to 3 are large and 3
                // to 5 small.
                spanString.setSpan(span, 0, spanString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = new AbsoluteSizeSpan(11, true);
                spanString.setSpan(span, spanString.length() - 2, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvIntegralValue.setText(spanString);
            } else {
                //需要积分加现金一起付款
                String below = productDetailInfo.getIntegralAmount() + "积分+";
                spanString = new SpannableString(below);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
                // "积分+" is three characters, so only the leading number is enlarged.
                spanString.setSpan(span, 0, spanString.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = new AbsoluteSizeSpan(11, true);
                spanString.setSpan(span, spanString.length() - 3, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvIntegralValue.setText(spanString);
                String amount = MoneyToTxt.parseAmount(productDetailInfo.getGoodsPrice()) + "元";
                spanString = new SpannableString(amount);
                span = new AbsoluteSizeSpan(20, true);
                spanString.setSpan(span, 0, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = new AbsoluteSizeSpan(11, true);
                spanString.setSpan(span, spanString.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAmountValue.setText(spanString);
            }
        }
    }

    /**
     * 了解商品限购数量并初始化商品购买数量
     *
     * @param inventory 商品库存
     */
    private void initNPV(int inventory, int integralAmount, int canBuyNum) {
        // The maximum quantity is the smallest of stock, per-user purchase limit and, when points
        // are charged, how many units the cached user's point balance covers; with no logged-in
        // user it is 1.
        String warningMessage = "超过最大购买数量！";
        int maxValue = 1;
        User user = UserCacheImpl.getInstance().getUser(this);
        if (integralAmount != 0) {
            if (user == null) {
                //没有登录的情况下
                maxValue = 1;
            } else {
                //需要积分情况
                int maxValueByIntegra = (int) (user.getIntegralBalance() / integralAmount);
                // When points allow fewer units than stock, the limit is the smaller of that and
                // canBuyNum, and the warning names whichever bounded it; if both are equal the
                // points message wins because it is tested first.
                if (inventory > maxValueByIntegra) {
                    maxValue = compareMini(maxValueByIntegra, canBuyNum);
                    if (maxValue == maxValueByIntegra) {
                        //仅用积分扣除时，积分不足
                        warningMessage = "您的积分余额不足！";
                    } else if (maxValue == canBuyNum) {
                        //仅用积分扣除时，积分足够，超过限购数量
                        warningMessage = "超过最大购买数量！";
                    }
                } else {
                    // Stock is not above what points allow, so stock and purchase limit decide and
                    // the message is about the limit.
                    maxValue = compareMini(inventory, canBuyNum);
                    warningMessage = "超过最大购买数量！";
                }
            }
        } else {
            //无需积分情况
            maxValue = compareMini(inventory, canBuyNum);
            warningMessage = "超过最大购买数量！";
        }

        // Copied to final locals so the anonymous listeners below can capture them.
        final int mValue = maxValue;
        final String message = warningMessage;
        npvNum
                //设置当前值
                .setMaxValue(maxValue)
                //设置最大值 库存上
                .setCurrentInventory(inventory)
                //设置最小值
                .setMinDefaultNum(1)
                //设置步进
                .setCurrentNum(1)
                .setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
                    @Override
                    public void onWarningForInventory(int count) {
                        // Compares the picker's reported count against the inventory parameter
                        // captured from initNPV.
                        if (count > inventory) {
                            ToastUtil.showCenterShort(ConfirmOrderActivity.this, "超过最大购买量");
                        }
                    }

                    @Override
                    public void onWarningMaxInput(int maxSelectableValue) {
                        // Shows the points or limit message chosen above when the picker reports a
                        // value beyond mValue.
                        if (maxSelectableValue > mValue) {
                            ToastUtil.showCenterShort(ConfirmOrderActivity.this, message);
                        }
                    }

                    @Override
                    public void onWarningMinInput(int minSelectableValue) {
                        if (minSelectableValue < 1) {
                            ToastUtil.showCenterShort(ConfirmOrderActivity.this, "低于最小购买数量");
                        }
                    }
                })
                .setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text occurs while the user clears the field; no request is made
                        // and buyNum keeps its last value.
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        // Each non-empty edit prices the order again through goodsExchange, whose
                        // answer arrives in onRedeemView.
                        buyNum = Integer.valueOf(s.toString());
                        if (mPresenter != null) {
                            mPresenter.goodsExchange(goodsId, buyNum);
                        }
                    }
                });
    }

    /**
     * 返回两个数中较小的一个
     */
    private int compareMini(int max, int min) {
        // Returns the smaller argument whatever the parameter names say; compareMini(5, 3) returns
        // 3, and equal values return the first.
        if (max > min) {
            return min;
        } else {
            return max;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused by later showLoading calls.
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
    public void onFailure(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void getBalanceSuccess(int balance) {

    }

    @Override
    public void onRedeemView(ProductConfirmInfo productConfirmInfo) {
        if (productConfirmInfo != null) {
            if (productConfirmInfo.getIsExChange() == 1) {
                jsonInfo.setFarePrice(productConfirmInfo.getFarePrice());
                jsonInfo.setGoodsOrderId(productConfirmInfo.getGoodsOrderId());
                jsonInfo.setGoodsAmount(productConfirmInfo.getGoodsAmount());
                jsonInfo.setIntegralAmount(productConfirmInfo.getIntegralAmount());
                jsonInfo.setReceiverId(productConfirmInfo.getReceiverId());
                tradeNo = productConfirmInfo.getGoodsOrderId();
                // Fare 1000 plus goods amount 2500 gives payTotalFee 3500, which is both displayed
                // and charged.
                payTotalFee = productConfirmInfo.getFarePrice() + productConfirmInfo.getGoodsAmount();
                tvProductIntegral.setText(productConfirmInfo.getIntegralAmount() + "积分");
                tvProductPrice.setText(MoneyToTxt.parseAmount(productConfirmInfo.getGoodsAmount()) + "元");
                tvPayAmount.setText(String.format("实付：%s元", MoneyToTxt.parseAmount(payTotalFee)));
                if (productConfirmInfo.getDeliveryType() == null) {
                    return;
                }
                switch (productConfirmInfo.getDeliveryType()) {
                    case "0":
                        llAddress.setVisibility(View.VISIBLE);
                        tvDeliveryMethod.setText(String.format("快递%s元", MoneyToTxt.parseAmount(productConfirmInfo.getFarePrice())));
                        // An empty receiver id means no address is on file, so the prompt shows
                        // instead of the address card.
                        if (TextUtils.isEmpty(productConfirmInfo.getReceiverId())) {
                            tvAddress.setVisibility(View.VISIBLE);
                            rlAddress.setVisibility(View.GONE);
                        } else {
                            tvAddress.setVisibility(View.GONE);
                            rlAddress.setVisibility(View.VISIBLE);
                            tvReceiverName.setText(productConfirmInfo.getReceiverPeopleName());
                            tvReceiverPhone.setText(productConfirmInfo.getReceiverPeoplePhone());
                            tvAddressContent.setText(productConfirmInfo.getReceiverPeopleAddress());
                        }
                        break;
                    case "1":
                        // For pickup only the store address text is updated; other types change
                        // nothing further here.
                        tvStockAddress.setText(productConfirmInfo.getStoreAddress());
                        break;
                }
            } else {
                ToastUtil.showShort(productConfirmInfo.getFialMsg());
            }
        }
    }

    @Override
    public void onGetIntegral(long integral) {
        // Caches the point balance in shared preferences when the presenter's getIntegral call
        // answers.
        SPManager.getInstance().saveUserIntegral(ConfirmOrderActivity.this, integral);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request started from the address row; the picked address replaces the
        // display and jsonInfo's receiver, and receiptAddressCheck is asked about it with the
        // template id.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            addressInfo = (ReceiverAddressInfo) data.getSerializableExtra("INTENT_SERIALIZABLE_ONE");
            tvAddress.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            tvAddressContent.setText(addressInfo.getReceiverAddress());
            tvReceiverName.setText(addressInfo.getReceiverPeopleName());
            tvReceiverPhone.setText(addressInfo.getReceiverPeoplePhone());
            jsonInfo.setReceiverId(addressInfo.getReceiverId());
            if (mPresenter != null) {
                mPresenter.receiptAddressCheck(addressInfo.getReceiverId(), templeId);
            }
        }

        // resultCode 1024 is treated as the JD Pay return; the result string is read but not used,
        // and the status is always asked from the server.
        if (null != data && 1024 == resultCode) {
            /**京东支付返回结果，无论结果如何都查询支付状态*/
            data.getStringExtra("jdpay_Result");
            toTsmQueryPayStatus();
        }

    }

    /**
     * EventBus delivers these tags from elsewhere in the app; success goes to the same server
     * query as the other channels.
     */
    @Subscriber(tag = "WeChat_pays_successfully")
    private void wxPaySuccess(String message) {
        toTsmQueryPayStatus();
    }

    @Subscriber(tag = "WeChat_pays_fail")
    private void wxPayFail(String message) {
        showMessage(message);
    }

    @OnClick({R.id.tv_title_back, R.id.ll_address, R.id.btn_redeem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_address:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.btn_redeem:
                // Express orders need a receiver, either from onRedeemView or from the address
                // picker.
                if (isNeedAddress && TextUtils.isEmpty(jsonInfo.getReceiverId())) {
                    ToastUtil.showShort("请选择收货地址");
                    return;
                }
                jsonInfo.setGoodsNum(buyNum);
                // The JSON is built here, so quantity or address changes made while the payment
                // dialog is open are not included in it.
                String orderData = new Gson().toJson(jsonInfo);
                User user = UserCacheImpl.getInstance().getUser(this);
                // Nothing happens on redeem without a cached user.
                if (user != null) {
                    // A zero total skips the external channels and offers only the account payment
                    // dialog.
                    if (payTotalFee == 0) {
                        TranPayManager.getInitialization().showAccountPayDialog(this, user.getBalance(), "确认支付", MoneyToTxt.parseAmount(payTotalFee), payType -> {
                            onRedeemPay(payType, payTotalFee, tradeNo, orderData);
                        });
                    } else {
                        TranPayManager.getInitialization().showAllPayMethodDialog(this, "确认支付", MoneyToTxt.parseAmount(payTotalFee), user, payType -> {
                            onRedeemPay(payType, payTotalFee, tradeNo, orderData);
                        });
                    }
                }
                break;
        }
    }

    private void onRedeemPay(int payType, long finalPayTotalFee, String tradeNo, String orderData) {
        // Type 0 asks for a payment password and charges the account; types 1, 2 and 4 request a
        // channel order whose reply lands in orderApplySuccess; other values are ignored.
        switch (payType) {
            case 0:
                //支付密码付款
                BottomCustomKeyDialog.getInitialization().showPayDialog(this, pwd -> {
                    if (mPresenter != null)
                        mPresenter.onlineAccountConsume(finalPayTotalFee, pwd, "16", tradeNo, orderData);
                });
                break;
            case 1:
            case 2:
                //微信支付 支付宝支付
                if (mPresenter != null)
                    mPresenter.payOrderApply(finalPayTotalFee, payType, "16", tradeNo, orderData);
                break;
            case 4:
                //京东支付
                if (mPresenter != null)
                    mPresenter.payOrderApply(finalPayTotalFee, payType, "16", tradeNo, orderData);
                break;
        }
    }

    @Override
    public void onlineAccountConsumeSuccess(ResultConsumeInfo resultConsumeInfo) {
        //关闭输入密码的输入框
        BottomCustomKeyDialog.getInitialization().dismiss();
        // Refreshes points and balance, whose results come back through onGetIntegral and
        // getBalanceSuccess.
        if (mPresenter != null) {
            mPresenter.getIntegral();
            mPresenter.getAccountBalance();
        }
        // The order id is stored through ContextUtils before the details page opens, and the
        // activity then finishes so back navigation skips it.
        ContextUtils.setOrderId(resultConsumeInfo.getOrderId());
        Intent intent = new Intent(this, WebViewActivity.class);
        // The base address comes from the backend.url system property, with the given default when
        // it is unset.
        intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
        intent.putExtra("TITLE", "交易详情");
        startActivity(intent);
        finish();
    }

    /**
     * 申请支付下单成功  进入对应通道
     */
    @Override
    public void orderApplySuccess(OrderApplyResp resp) {
        // Stored before the null check; toTsmQueryPayStatus later reads this response for the
        // query.
        orderApplyResp = resp;
        BottomCustomKeyDialog.getInitialization().dismiss();
        if (resp != null) {
            // channelId is parsed as an int; values other than 1, 2 and 4 start no payment.
            int status = Integer.parseInt(resp.getChannelId());
            switch (status) {
                case 1:    //支付宝
                    startAliPay(resp.getAliPayData());
                    break;
                case 2:    //微信
                    startWeChatPay(resp.getAppid(), resp.getPartnerid(), resp.getPrepayid(),
                            resp.getNoncestr(), resp.getTimestamp(), resp.getSign());
                    break;
                case 4:     //京东
                    startJdPay(resp.getJdOrderId(), resp.getJdData());
                    break;
            }
        } else {
            ToastUtil.showShort("数据错误");
        }
    }

    /**
     * 根据状态进行对应处理
     */
    @Override
    public void queryPayResultSuccess(QueryPayResultResp resp) {
        if (resp != null) {
            // Status 1 opens the transaction details and finishes; 2 and 4 only show a toast, and
            // any other status does nothing.
            switch (resp.getPayStatus()) {
                case 1:
                    ContextUtils.setOrderId(resp.getOrderId());
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("URL", System.getProperty("backend.url", "https://app.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                    intent.putExtra("TITLE", "交易详情");
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    //支付失败
                    ToastUtil.showShort("支付失败");
                    break;
                case 4:
                    //支付超时
                    ToastUtil.showShort("支付超时");
                    break;
            }
        }
    }

    /**
     * 阿里支付
     *
     * @param orderInfo 支付宝的返回值
     */
    private void startAliPay(String orderInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and posts
        // the result map to aLiPayHandler on the main thread.
        Runnable authRunnable = () -> {
            PayTask authTask = new PayTask(ConfirmOrderActivity.this);
            Map<String, String> result = authTask.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            aLiPayHandler.sendMessage(msg);
        };
        //调用支付方法需要在异步任务中否则会阻塞
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 终端发起微信支付
     *
     * @param appId     微信平台应用的appId
     * @param partnerId 微信分配的商业号id
     * @param prepayId  调用统一下单接口生成的预支付id
     * @param nonceStr  生成的随机字符串
     * @param timeStamp 时间戳
     * @param signValue 签名
     */
    private void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String signValue) {
        // The API object is kept in a field and used again by the worker thread's sendReq;
        // registerApp uses the app id from the server response.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp(appId);//应用ID
        //因为是在异步任务中所以实用runable
        Runnable weChatPayRunnable = () -> {
            com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
            request.appId = appId;//应用ID
            request.partnerId = partnerId;//商户ID
            request.prepayId = prepayId;//预支付码
            request.packageValue = "Sign=WXPay";// 固定值Sign=WXPay
            request.nonceStr = nonceStr;//随机字符串
            request.timeStamp = timeStamp;
            request.sign = signValue;
            iwxapi.sendReq(request);
        };
        // 调用支付方法需要在异步任务中否则会阻塞
        Thread weChatPayThread = new Thread(weChatPayRunnable);
        weChatPayThread.start();
    }

    /**
     * 京东支付接口
     *
     * @param jdOrderId 京东订单id
     * @param jdData    京东数据
     */
    private void startJdPay(String jdOrderId, String jdData) {
        JDPayAuthor author = new JDPayAuthor();
        // The payment result returns through onActivityResult with resultCode 1024.
        author.author(this, jdOrderId, "YOUR_JD_MERCHANT_ID", "YOUR_JD_APP_ID", jdData, null);
    }

    /**
     * 查询支付结果
     */
    private void toTsmQueryPayStatus() {
        // 获取用户交易状态  用于跳转交易详情用
        RxTimerUtil.timerSeconds(1L, new Observer() {
            // Shows the loading dialog and keeps the subscription so onDestroy can cancel a
            // pending query.
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading();
                mDisposable = disposable;
            }

            @Override
            public void onNext(Object number) {
                // The loading dialog covers only the one-second wait; the presenter's answer
                // arrives in queryPayResultSuccess.
                hideLoading();
                if (mPresenter != null)
                    mPresenter.queryPayResult(orderApplyResp.getChannelId(), orderApplyResp.getChannelNo(), orderApplyResp.getOrderId());
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                // Cleared on completion so onDestroy does not dispose a finished timer.
                mDisposable = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer from calling the presenter after the activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroy();
    }
}
