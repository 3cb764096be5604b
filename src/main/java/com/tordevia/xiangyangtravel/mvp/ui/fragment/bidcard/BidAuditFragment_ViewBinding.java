/*
 * ButterKnife binding for BidAuditFragment. The constructor fills the fragment's nine view fields
 * from the inflated layout and routes clicks on the complete button, refund button and phone row
 * to onViewClicked through debounced listeners. unbind reverses this once and throws on a second
 * call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidAuditFragment_ViewBinding implements Unbinder {
  private BidAuditFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View viewComplete;

  private View viewRefund;

  private View viewCustomerPhone;

  /**
   * findRequiredView and castView throw IllegalStateException naming the field if an id is missing
   * from source or belongs to another view class, so a layout mismatch fails as soon as the
   * fragment binds.
   */
  public BidAuditFragment_ViewBinding(final BidAuditFragment target, View source) {
    this.target = target;

    View view;
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.ivAuditStatus = Utils.findRequiredViewAsType(source, R.id.iv_audit_status, "field 'ivAuditStatus'", ImageView.class);
    target.tvAuditDes = Utils.findRequiredViewAsType(source, R.id.tv_audit_des, "field 'tvAuditDes'", TextView.class);
    target.tvAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_audit_remark, "field 'tvAuditRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    viewComplete = view;
    // All three listeners call the same method, which tells them apart by view id. The debouncing
    // ignores extra taps until the first tap's re-enable callback has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_phone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = Utils.castView(view, R.id.ll_customer_phone, "field 'layoutPhone'", LinearLayout.class);
    viewCustomerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BidAuditFragment target = this.target;
    // target is copied to a local and then nulled, which is what turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuditStatus = null;
    target.tvAuditTime = null;
    target.ivAuditStatus = null;
    target.tvAuditDes = null;
    target.tvAuditRemark = null;
    target.btnComplete = null;
    target.btnRefund = null;
    target.tvTel = null;
    target.layoutPhone = null;

    // Removing each listener drops the fragment reference that the anonymous class captured.
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
    viewCustomerPhone.setOnClickListener(null);
    viewCustomerPhone = null;
  }
}
