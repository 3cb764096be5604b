/*
 * Connects InvoiceTitleAddActivity's view fields and click handler to the inflated layout and
 * detaches them later. The constructor looks up each view id, casts the view to the field's type
 * and assigns it to the activity. It then routes clicks on the save button and the back text to
 * onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class InvoiceTitleAddActivity_ViewBinding implements Unbinder {
  private InvoiceTitleAddActivity target;

  /**
   * Kept so unbind can still remove the save button's click listener after the activity field has
   * been set to null.
   */
  private View viewBtnSave;

  /**
   * The back text has no field in the activity, so this reference is the only way unbind can
   * detach its listener.
   */
  private View viewTitleBack;

  @UiThread
  public InvoiceTitleAddActivity_ViewBinding(InvoiceTitleAddActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTitleAddActivity_ViewBinding(final InvoiceTitleAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rbTypePerson = Utils.findRequiredViewAsType(source, R.id.rb_type_person, "field 'rbTypePerson'", RadioButton.class);
    target.rbTypeCompany = Utils.findRequiredViewAsType(source, R.id.rb_type_company, "field 'rbTypeCompany'", RadioButton.class);
    target.rgHeadType = Utils.findRequiredViewAsType(source, R.id.rg_head_type, "field 'rgHeadType'", RadioGroup.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_identify_code, "field 'etIdentifyCode'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.etCompanyBank = Utils.findRequiredViewAsType(source, R.id.et_company_bank, "field 'etCompanyBank'", EditText.class);
    target.etCompanyBankNumber = Utils.findRequiredViewAsType(source, R.id.et_company_bank_number, "field 'etCompanyBankNumber'", EditText.class);
    target.flCompany = Utils.findRequiredViewAsType(source, R.id.fl_company, "field 'flCompany'", FrameLayout.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.llPersonName = Utils.findRequiredViewAsType(source, R.id.ll_person_name, "field 'llPersonName'", LinearLayout.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etUserMail = Utils.findRequiredViewAsType(source, R.id.et_user_mail, "field 'etUserMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, which limits duplicate save requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back text is bound only for its click, so its view goes into no activity field.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceTitleAddActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from reaching views that belong to a layout it
    // no longer uses.
    target.title = null;
    target.rbTypePerson = null;
    target.rbTypeCompany = null;
    target.rgHeadType = null;
    target.etCompanyName = null;
    target.etIdentifyCode = null;
    target.etCompanyAddress = null;
    target.etCompanyPhone = null;
    target.etCompanyBank = null;
    target.etCompanyBankNumber = null;
    target.flCompany = null;
    target.etPersonName = null;
    target.llPersonName = null;
    target.cbAddress = null;
    target.etUserPhone = null;
    target.etUserMail = null;
    target.btnSave = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
