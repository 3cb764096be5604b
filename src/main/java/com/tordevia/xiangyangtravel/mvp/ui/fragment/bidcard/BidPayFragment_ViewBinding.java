/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends both click
 * targets to onViewClicked. The constructor looks up each field by id and fails at once if an id
 * is missing or has the wrong type. unbind undoes the lookups and the listeners and can run only
 * once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidPayFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind sees null and throws.
   */
  private BidPayFragment target;

  /**
   * Kept only so unbind can remove the listeners on these views; the address row has no field in
   * the fragment.
   */
  private View viewSubmitOrder;

  private View viewSelectAddress;

  public BidPayFragment_ViewBinding(final BidPayFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view is not the expected class.
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentSex = Utils.findRequiredViewAsType(source, R.id.tv_student_sex, "field 'tvStudentSex'", TextView.class);
    target.tvGradePrompt = Utils.findRequiredViewAsType(source, R.id.tv_grade_prompt, "field 'tvGradePrompt'", TextView.class);
    target.tvStudentGrade = Utils.findRequiredViewAsType(source, R.id.tv_student_grade, "field 'tvStudentGrade'", TextView.class);
    target.tvSchoolPrompt = Utils.findRequiredViewAsType(source, R.id.tv_school_prompt, "field 'tvSchoolPrompt'", TextView.class);
    target.tvStudentSchool = Utils.findRequiredViewAsType(source, R.id.tv_student_school, "field 'tvStudentSchool'", TextView.class);
    target.tvStudentCard = Utils.findRequiredViewAsType(source, R.id.tv_student_card, "field 'tvStudentCard'", TextView.class);
    target.cbMailHook = Utils.findRequiredViewAsType(source, R.id.cb_mail_hook, "field 'cbMailHook'", CheckBox.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.tv_mail_name, "field 'tvMailName'", TextView.class);
    target.tvMailPhone = Utils.findRequiredViewAsType(source, R.id.tv_mail_phone, "field 'tvMailPhone'", TextView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'tvMailAddress'", TextView.class);
    target.ivAddressNext = Utils.findRequiredViewAsType(source, R.id.iv_address_next, "field 'ivAddressNext'", ImageView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_delivery_address, "field 'layoutAddress'", RelativeLayout.class);
    target.tvCostFee = Utils.findRequiredViewAsType(source, R.id.tv_cost_fee, "field 'tvCostFee'", TextView.class);
    target.tvPrechargePrompt = Utils.findRequiredViewAsType(source, R.id.tv_precharge_prompt, "field 'tvPrechargePrompt'", TextView.class);
    target.tvPrecharge = Utils.findRequiredViewAsType(source, R.id.tv_precharge, "field 'tvPrecharge'", TextView.class);
    target.tvMailFee = Utils.findRequiredViewAsType(source, R.id.tv_mail_fee, "field 'tvMailFee'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The submit button is both a field and a click target. It is found once and then cast, and
    // the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onViewClicked'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
    viewSubmitOrder = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address row is only a click target; onViewClicked tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.layout_select_address, "method 'onViewClicked'");
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BidPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old view tree be released while the fragment object lives on;
    // until the next bind, fragment code that touches these fields sees null.
    target.tvStudentName = null;
    target.tvStudentSex = null;
    target.tvGradePrompt = null;
    target.tvStudentGrade = null;
    target.tvSchoolPrompt = null;
    target.tvStudentSchool = null;
    target.tvStudentCard = null;
    target.cbMailHook = null;
    target.tvDeliveryAddress = null;
    target.tvMailName = null;
    target.tvMailPhone = null;
    target.tvMailAddress = null;
    target.ivAddressNext = null;
    target.layoutAddress = null;
    target.tvCostFee = null;
    target.tvPrechargePrompt = null;
    target.tvPrecharge = null;
    target.tvMailFee = null;
    target.tvAmount = null;
    target.btnSubmitOrder = null;

    // The listeners are removed as well, so the old views no longer call back into the fragment.
    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
  }
}
