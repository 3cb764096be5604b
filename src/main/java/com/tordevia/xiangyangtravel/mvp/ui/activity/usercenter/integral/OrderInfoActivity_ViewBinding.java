/*
 * Binds the order-detail screen's views to the fields of an OrderInfoActivity and wires its
 * clickable views to that activity's single onViewClicked handler. The constructor looks up every
 * view under a root view, assigns it to the matching activity field and keeps its own references
 * to the four clickable views. unbind reverses this by clearing the activity fields and removing
 * those click listeners. It must be called at most once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

/**
 * 积分商城-订单详情
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks this binding as spent.
   */
  private OrderInfoActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so that unbind can remove
   * their listeners even though the back view has no field on the activity.
   */
  private View btnCheckShipView;
  private View btnSureBuyView;
  private View llSupplierPhoneView;
  private View tvTitleBackView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole window
   * hierarchy can be found.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run against source. A missing id or a view of the wrong type throws at once, and
   * the quoted description names the field in the error message.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_consume_time, "field 'tvConsumeTime'", TextView.class);
    target.tvConsumeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_consume_integral, "field 'tvConsumeIntegral'", TextView.class);
    target.tvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_consume_amount, "field 'tvConsumeAmount'", TextView.class);
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
    target.tvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'tvOrderInvoice'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.ll_product_info, "field 'llProductInfo'", LinearLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderWay = Utils.findRequiredViewAsType(source, R.id.tv_order_way, "field 'tvOrderWay'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvSelfCode = Utils.findRequiredViewAsType(source, R.id.tv_self_code, "field 'tvSelfCode'", TextView.class);
    target.tvSelfAddress = Utils.findRequiredViewAsType(source, R.id.tv_self_address, "field 'tvSelfAddress'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.llSelfMention = Utils.findRequiredViewAsType(source, R.id.ll_self_mention, "field 'llSelfMention'", LinearLayout.class);
    target.llRedeem = Utils.findRequiredViewAsType(source, R.id.ll_redeem, "field 'llRedeem'", LinearLayout.class);
    // The field is named for a redeem code but is bound to the exchange-code id, so renaming
    // either side means keeping this pairing in step.
    target.tvRedeemCode = Utils.findRequiredViewAsType(source, R.id.tv_exchange_code, "field 'tvRedeemCode'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Clickable views are found once as plain Views. The same instance is then cast for the field,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_check_ship, "field 'btnCheckShip' and method 'onViewClicked'");
    target.btnCheckShip = Utils.castView(view, R.id.btn_check_ship, "field 'btnCheckShip'", Button.class);
    btnCheckShipView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_buy, "field 'btnSureBuy' and method 'onViewClicked'");
    target.btnSureBuy = Utils.castView(view, R.id.btn_sure_buy, "field 'btnSureBuy'", Button.class);
    btnSureBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStorePick = Utils.findRequiredViewAsType(source, R.id.ll_store_pick, "field 'llStorePick'", LinearLayout.class);
    target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_supplier_phone, "field 'llSupplierPhone' and method 'onViewClicked'");
    target.llSupplierPhone = Utils.castView(view, R.id.ll_supplier_phone, "field 'llSupplierPhone'", LinearLayout.class);
    llSupplierPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSupplierPhone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone, "field 'tvSupplierPhone'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    // The back view only carries a click handler and is not assigned to any activity field. That
    // is why it is remembered only in tvTitleBackView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the views can still be released
    // after the binding is marked spent.
    OrderInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair one unbind with
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references once the views are gone.
    target.title = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvAddressContent = null;
    target.llAddress = null;
    target.ivOrderPic = null;
    target.tvOrderTitle = null;
    target.tvConsumeTime = null;
    target.tvConsumeIntegral = null;
    target.tvConsumeAmount = null;
    target.tvConsumeNum = null;
    target.tvOrderInvoice = null;
    target.tvOrderAmount = null;
    target.llProductInfo = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvOrderWay = null;
    target.tvOrderStatus = null;
    target.llOrderInfo = null;
    target.tvSelfCode = null;
    target.tvSelfAddress = null;
    target.tvOpenTime = null;
    target.llSelfMention = null;
    target.llRedeem = null;
    target.tvRedeemCode = null;
    target.rlBottom = null;
    target.btnCheckShip = null;
    target.btnSureBuy = null;
    target.llStorePick = null;
    target.llSupplier = null;
    target.tvSupplier = null;
    target.llSupplierPhone = null;
    target.tvSupplierPhone = null;
    target.tvCustomerPhone = null;

    // Listeners are detached because each anonymous listener holds the final target captured by
    // the constructor. Leaving them attached would keep the activity reachable from its views.
    btnCheckShipView.setOnClickListener(null);
    btnCheckShipView = null;
    btnSureBuyView.setOnClickListener(null);
    btnSureBuyView = null;
    llSupplierPhoneView.setOnClickListener(null);
    llSupplierPhoneView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
