/*
 * Shows the details of one goods order paid with points, money or both. initData fills the header
 * from a ProductRedeemInfo passed in the launching Intent and asks the presenter for the full
 * order detail. The presenter answers through onOrderInfo, which fills prices and the section for
 * the delivery type, and sets expressId, isStorePick and mDetailInfo, which onViewClicked later
 * reads. Clicks go back to the presenter for express tracking or receipt confirmation, and their
 * results arrive in onMailOrder and onConfirmReceipt. onOrderInfo reads orderStatus, so initData
 * must have set it first.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.OrderDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.OrderInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DeliveryDialog;

public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter>
        implements UserIntegralContract.OrderInfoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_order_pic)
    ImageView ivOrderPic;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_consume_num)
    TextView tvConsumeNum;
    @BindView(R.id.tv_consume_time)
    TextView tvConsumeTime;
    @BindView(R.id.tv_consume_integral)
    TextView tvConsumeIntegral;
    @BindView(R.id.tv_consume_amount)
    TextView tvConsumeAmount;
    @BindView(R.id.tv_order_way)
    TextView tvOrderWay;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_invoice)
    TextView tvOrderInvoice;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.ll_product_info)
    LinearLayout llProductInfo;
    @BindView(R.id.btn_check_ship)
    Button btnCheckShip;
    @BindView(R.id.btn_sure_buy)
    Button btnSureBuy;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_redeem)
    LinearLayout llRedeem;
    @BindView(R.id.tv_exchange_code)
    TextView tvRedeemCode;

    @BindView(R.id.tv_self_code)
    TextView tvSelfCode;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_self_address)
    TextView tvSelfAddress;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_supplier_phone)
    TextView tvSupplierPhone;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.ll_self_mention)
    LinearLayout llSelfMention;
    @BindView(R.id.ll_store_pick)
    LinearLayout llStorePick;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.ll_supplier_phone)
    LinearLayout llSupplierPhone;

    /**
     * Order summary from the Intent; its goods order id is used both for the detail request and
     * for confirming receipt.
     */
    ProductRedeemInfo redeemInfo;
    /**
     * Latest tracking result, replaced on each onMailOrder call.
     */
    PostTracesInfo mInfo;

    /**
     * Chooses what btn_sure_buy does: true shows the store-pickup voucher dialog, false confirms
     * receipt. Only onOrderInfo sets it true, for delivery type "1".
     */
    boolean isStorePick;
    /**
     * Stays null until onOrderInfo receives a non-null detail. While null, the pickup voucher
     * click shows an error toast instead of the dialog.
     */
    OrderDetailInfo mDetailInfo;
    /**
     * Express channel order id, set only for delivery type "0". While it is empty, the tracking
     * button only shows a toast.
     */
    String expressId;
    /**
     * Status code of the order from the Intent. It picks the status label and, for codes "0" and
     * "2", hides the bottom button bar.
     */
    String orderStatus;
    /**
     * Created on the first showLoading call and reused after that.
     */
    CommonProgressDialog mProgressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("订单详情");
        // Until the detail says the order is a store pickup, the bottom button confirms receipt.
        isStorePick = false;

        // Without this extra, the header stays empty and no detail request is made.
        redeemInfo = (ProductRedeemInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (redeemInfo != null) {
            tvOrderTitle.setText(redeemInfo.getGoodsName());
            tvConsumeNum.setText("X" + redeemInfo.getGoodsNum());
            tvConsumeTime.setText(redeemInfo.getGoodsOrderDate());

            // Fills the points and money labels from the summary; the exact split is described at
            // onAmoutShow.
            onAmoutShow(redeemInfo);

            GlideImageLoader.loadImage(this, redeemInfo.getImage(), ivOrderPic);

            orderStatus = redeemInfo.getGoodsOrderStatus();
            tvOrderStatus.setText(getStatusValue(orderStatus));

            // The answer arrives in onOrderInfo. It also goes unrequested if the presenter was not
            // injected.
            if (mPresenter != null) mPresenter.orderDetail(redeemInfo.getGoodsOrderId());
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with this activity as the module's view. Injection fills
        // mPresenter, which initData and the click handlers use.
        DaggerIntegralComponent.builder()
                .appComponent(appComponent)
                .userIntegralModule(new UserIntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // One dialog instance serves every loading phase, so repeated showLoading calls reuse it.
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
    public void onMailOrder(PostTracesInfo info) {
        mInfo = info;
        // Each tracking result opens a new dialog with that data.
        new DeliveryDialog(this, mInfo).show();
    }

    @OnClick({R.id.btn_check_ship, R.id.btn_sure_buy, R.id.tv_title_back, R.id.ll_supplier_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_ship:
                // expressId is still null before the detail arrives, and for any delivery type
                // other than "0".
                if (TextUtils.isEmpty(expressId)) {
                    ToastUtil.showShort("没有订单Id");
                } else {
                    if (mPresenter != null) {
                        mPresenter.queryExpress(expressId);
                    }
                }
                break;
            case R.id.btn_sure_buy:
                if (isStorePick) {
                    if (mDetailInfo == null) {
                        ToastUtils.showShort("获取订单信息有误");
                        return ;
                    }

                    // The close listener does nothing on either button.
                    DialogUtils.showStorePickDialog(this, mDetailInfo, new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                        }
                    });
                } else {
                    if (mPresenter != null) {
                        // On success the presenter calls onConfirmReceipt.
                        mPresenter.confirmReceipt(redeemInfo.getGoodsOrderId());
                    }
                }
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_supplier_phone:
                // The number is read back from the view. onOrderInfo fills it only when the detail
                // has a telephone and otherwise hides this row, so an empty text ends the click
                // here.
                final String supplierPhone = tvSupplierPhone.getText().toString();
                if (TextUtils.isEmpty(supplierPhone)) return ;

                DialogUtils.showTwoDialog(this, supplierPhone, "呼叫", "取消",
                        new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                    phoneIntent.setData(Uri.parse("tel:" + supplierPhone));
                                    startActivity(phoneIntent);
                                }
                            }
                        });
        }
    }

    @Override
    public void onOrderInfo(OrderDetailInfo info) {
        if (info != null) {
            mDetailInfo = info;

            // Price and fare are ints formatted by MoneyToTxt.parseAmount. With no fare the text
            // is just the price in yuan. With a fare it reads price + express fee = total, where
            // the total is formatted from price + fare.
            int price = info.getGoodsPrice();
            int fare = info.getFarePrice();
            String amount;
            if (fare <= 0) {
                amount = MoneyToTxt.parseAmount(price)+"元";
            } else {
                String goodsFare = MoneyToTxt.parseAmount(price)+"元";
                String freight = "快递费" + MoneyToTxt.parseAmount(fare)+"元";
                String total = MoneyToTxt.parseAmount(price + fare)+"元";
                amount = goodsFare + "+" + freight + "=" + total;
            }
            tvOrderAmount.setText(amount);
            tvOrderInvoice.setText(info.getIntegralAmount()+"积分");

            // Delivery type "0" is home delivery, "1" store pickup, "2" an electronic redeem code
            // and "3" a virtual good. Any other value leaves every section as laid out, but the
            // order code and time are still set below.
            String deliveryType = info.getDeliveryType();
            if ("0".equals(deliveryType)) {
                // 线上发货 到家
                tvReceiverName.setText(info.getReceiverPeopleName());
                tvReceiverPhone.setText(info.getReceiverPeoplePhone());
                tvAddressContent.setText(info.getReceiverPeopleAddress());
                tvOrderWay.setText("线上发货");

                llAddress.setVisibility(View.VISIBLE);
                // The bottom bar is hidden for statuses "0" and "2", so receipt and tracking
                // buttons appear only for other statuses.
                if (orderStatus.equals("0") || orderStatus.equals("2")) {
                    rlBottom.setVisibility(View.GONE);
                }
                // Kept for the tracking button click.
                expressId = info.getExpressChannelOrderId();
            } else if ("1".equals(deliveryType)) {
                // 门店自提
                llStorePick.setVisibility(View.VISIBLE);

                // A pickup order has no shipment to track, so only the voucher button stays in the
                // bottom bar.
                btnCheckShip.setVisibility(View.GONE);

                tvSelfCode.setText(info.getExtractCode());
                tvOpenTime.setText(info.getStoreOperateTime());
                tvSelfAddress.setText(info.getStoreAddress()+"("+info.getStoreName()+")");
                tvOrderWay.setText("门店自提");

                llSelfMention.setVisibility(View.VISIBLE);
                btnSureBuy.setText("提货凭证");

                // From now on btn_sure_buy opens the pickup voucher dialog with mDetailInfo
                // instead of confirming receipt.
                isStorePick = true;

                // The supplier name and phone rows are each shown only when their value is
                // non-empty. The phone row is also the click target for dialing.
                if (TextUtils.isEmpty(info.getMerchantName())) {
                    llSupplier.setVisibility(View.GONE);
                } else {
                    llSupplier.setVisibility(View.VISIBLE);
                    tvSupplier.setText(info.getMerchantName());
                }

                if (TextUtils.isEmpty(info.getTelephone())) {
                    llSupplierPhone.setVisibility(View.GONE);
                } else {
                    llSupplierPhone.setVisibility(View.VISIBLE);
                    tvSupplierPhone.setText(info.getTelephone());
                }
                tvCustomerPhone.setText(info.getUserPhone());

                if (orderStatus.equals("0") || orderStatus.equals("2")) {
                    rlBottom.setVisibility(View.GONE);
                }
            } else if ("2".equals(deliveryType)) {
                // 电子兑换码
                rlBottom.setVisibility(View.GONE);
                // Redeem-code orders need no bottom actions, and the code is shown in its own
                // section.
                tvOrderWay.setText("电子兑换码");
                llRedeem.setVisibility(View.VISIBLE);
                tvRedeemCode.setText(info.getExchangeCode());
            } else if ("3".equals(deliveryType)) {
                // 虚拟商品
                rlBottom.setVisibility(View.GONE);
                // Virtual goods show neither the bottom bar nor the redeem section.
                tvOrderWay.setText("虚拟商品");
                llRedeem.setVisibility(View.GONE);
            }

            tvOrderCode.setText(info.getGoodsOrderId());
            tvOrderTime.setText(info.getExchangeTime());
        }
    }

    @Override
    public void onConfirmReceipt() {
        // The callback ignores confirm: any close dismisses the alert and finishes the activity.
        DialogUtils.showAlertDialog(this, "确定收货成功", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Picks one of three layouts by which amounts are zero. With zero points, only the money label
     * is set; this includes the case where both are zero. With zero price, only the points label
     * is set. Otherwise the points label ends with "+" and the money label is set too. In each
     * text the number is 20dp and the unit suffix 11dp. The suffix is 1 char for 元, 2 for 积分 and 3
     * for 积分+. For example, 150 points gives "150积分", length 5: 20dp over [0,3) and 11dp over
     * [3,5).
     */
    private void onAmoutShow(ProductRedeemInfo info) {
        if (info.getIntegralAmount() == 0) {
            SpannableString ss = new SpannableString(MoneyToTxt.parseAmount(info.getGoodsPrice())+"元");
            ss.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length()-1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), ss.length()-1, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvConsumeAmount.setText(ss);
        } else if (info.getGoodsPrice() == 0){
            SpannableString ss = new SpannableString(info.getIntegralAmount()+"积分");
            ss.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length()-2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), ss.length()-2, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvConsumeIntegral.setText(ss);
        } else {
            SpannableString ss = new SpannableString(info.getIntegralAmount()+"积分+");
            ss.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length()-3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), ss.length()-3, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvConsumeIntegral.setText(ss);

            ss = new SpannableString(MoneyToTxt.parseAmount(info.getGoodsPrice())+"元");
            ss.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length()-1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), ss.length()-1, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvConsumeAmount.setText(ss);
        }
    }

    /**
     * Maps status codes "0" to "3" to display labels; any other code keeps the unknown-status
     * text.
     */
    public String getStatusValue(String code) {

        String result = "未知状态";
        switch (code) {
            case "0": // 已完成
                result = "已完成";
                break;
            case "1": // 已发货
                result = "已发货";
                break;
            case "2": // 待发货
                result = "待发货";
                break;
            case "3": // 待收货
                result = "待收货";
                break;
        }
        return result;
    }
}
