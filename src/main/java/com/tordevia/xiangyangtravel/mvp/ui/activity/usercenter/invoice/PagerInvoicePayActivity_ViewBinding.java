/*
 * Finds PagerInvoicePayActivity's nine bound views in its window and stores them in the activity's
 * fields. It then attaches click listeners to the back, address and pay views; all three forward
 * to onViewClicked, which switches on the view id. unbind clears those fields, removes the three
 * listeners and nulls the target, so calling it twice throws IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class PagerInvoicePayActivity_ViewBinding implements Unbinder {
  private PagerInvoicePayActivity target;

  private View viewTitleBack;

  private View viewLlAddress;

  private View viewBtnPay;

  public PagerInvoicePayActivity_ViewBinding(PagerInvoicePayActivity target) {
    // The search starts at the decor view, so setContentView must already have run; otherwise each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PagerInvoicePayActivity_ViewBinding(final PagerInvoicePayActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view has another type,
    // so the layout and the fields must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tvInvoiceName'", TextView.class);
    target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tvInvoiceHead'", TextView.class);
    target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'llTax'", LinearLayout.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tv_tax_code, "field 'tvTaxCode'", TextView.class);
    target.etInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_invoice_amount, "field 'etInvoiceAmount'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    View view;
    // These three views have no field. Each View is kept in a private member only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
    // Debouncing keeps a quick double tap on pay from sending two apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PagerInvoicePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what marks this binding as cleared.
    this.target = null;

    target.title = null;
    target.tvInvoiceName = null;
    target.tvInvoiceHead = null;
    target.llTax = null;
    target.tvTaxCode = null;
    target.etInvoiceAmount = null;
    target.tvReceiverAddress = null;
    target.tvReceiverPhone = null;
    target.tvDeliveryFee = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
