/*
 * Butter Knife binding for UpdatePayPwdActivity. The constructor finds each view under source and
 * stores it in the activity's public fields. Clicks on the forgot-password, submit and back views
 * are routed to onclick through debouncing listeners. unbind nulls the fields, detaches the three
 * listeners and throws if called twice.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UpdatePayPwdActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View forgetPwdView;
  private View commitView;
  private View titleBackView;

  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
    // Roots the lookup at the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // The password field has no click handler, so it is looked up and cast in one step.
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onclick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // findRequiredView throws if bt_pay_commint is missing from the layout, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.bt_pay_commint, "field 'btPayCommint' and method 'onclick'");
    target.btPayCommint = Utils.castView(view, R.id.bt_pay_commint, "field 'btPayCommint'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPayPwd = null;
    target.tvForgetPwd = null;
    target.btPayCommint = null;
    target.tvTitleBack = null;

    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
