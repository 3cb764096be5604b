/*
 * Binds the views of a ConfirmOrderActivity layout to the activity's fields and wires three
 * clickable views to its onViewClicked(View), then undoes both on unbind. The constructor looks up
 * each view by id under the source view and fails if one is missing or has the wrong type. It
 * keeps the clickable views in its own fields so unbind can detach their listeners later. unbind
 * may run only once: it clears the target reference first, so a second call throws.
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

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.tordevia.xiangyangtravel.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners; the back
   * view is listened to but never stored on the target.
   */
  private View llAddressClick;
  private View btnRedeemClick;
  private View titleBackClick;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAddressPrompt = Utils.findRequiredViewAsType(source, R.id.tv_address_prompt, "field 'tvAddressPrompt'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    // A view that is both a field and a click source is found untyped first, then cast, so the
    // same instance can also take the listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    // DebouncingOnClickListener forwards the click to doClick; all three clickable views share the
    // target's single onViewClicked(View), which receives the clicked view so it can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
    target.tvProductIntegral = Utils.findRequiredViewAsType(source, R.id.tv_product_integral, "field 'tvProductIntegral'", TextView.class);
    target.llProductIntegral = Utils.findRequiredViewAsType(source, R.id.ll_product_integral, "field 'llProductIntegral'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    // The purchase quantity picker is bound from the id purchase_num.
    target.npvNum = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'npvNum'", NumberPickerView.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llStockAddress = Utils.findRequiredViewAsType(source, R.id.ll_stock_address, "field 'llStockAddress'", LinearLayout.class);
    target.tvStockAddress = Utils.findRequiredViewAsType(source, R.id.tv_stock_address, "field 'tvStockAddress'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onViewClicked'");
    target.btnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
    btnRedeemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view is bound only for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding no longer holds the activity.
    this.target = null;

    // Every bound field is set to null so the activity holds no views after unbind.
    target.title = null;
    target.tvAddressPrompt = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvAddressContent = null;
    target.llAddress = null;
    target.ivProduct = null;
    target.tvProductTitle = null;
    target.tvIntegralValue = null;
    target.tvAmountValue = null;
    target.tvProductIntegral = null;
    target.llProductIntegral = null;
    target.tvProductPrice = null;
    target.llProductPrice = null;
    target.llIntegral = null;
    target.tvDeliveryMethod = null;
    target.npvNum = null;
    target.llDelivery = null;
    target.llStockAddress = null;
    target.tvStockAddress = null;
    target.tvPayAmount = null;
    target.btnRedeem = null;

    // The listeners capture the target, so each is removed and its view reference dropped.
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    btnRedeemClick.setOnClickListener(null);
    btnRedeemClick = null;
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
  }
}
