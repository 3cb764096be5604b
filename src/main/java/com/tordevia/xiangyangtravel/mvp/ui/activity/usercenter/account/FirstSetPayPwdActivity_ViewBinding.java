/*
 * Connects FirstSetPayPwdActivity's back view and pay-password view by id. Back clicks go to
 * onclick through a debouncing listener. unbind nulls both fields, detaches the listener, and can
 * succeed only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

public class FirstSetPayPwdActivity_ViewBinding implements Unbinder {
  private FirstSetPayPwdActivity target;

  private View viewTitleBack;

  public FirstSetPayPwdActivity_ViewBinding(FirstSetPayPwdActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FirstSetPayPwdActivity_ViewBinding(final FirstSetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // A missing view or a view of another type fails here at bind time rather than later in use.
    target.editPayPwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'editPayPwd'", SecurityCodeView.class);
  }

  @Override
  public void unbind() {
    FirstSetPayPwdActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.editPayPwd = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
