/*
 * Butter Knife binding for UpdateLoginPwdActivity. The constructor finds each required view under
 * source and casts it into the activity's public fields. It also routes the back and resend views
 * to click through debouncing listeners. unbind clears the fields and listeners and can run only
 * once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  private View tvBackView;
  private View btInputCodeView;

  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Wrapped in DebouncingOnClickListener so rapid repeat taps are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'click'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.editSecurityCode = Utils.findRequiredViewAsType(source, R.id.edit_security_code, "field 'editSecurityCode'", SecurityCodeView.class);
  }

  @Override
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvPhone = null;
    target.btInputCode = null;
    target.editSecurityCode = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
  }
}
