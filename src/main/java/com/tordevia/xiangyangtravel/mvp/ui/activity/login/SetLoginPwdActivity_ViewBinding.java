/*
 * Binds SetLoginPwdActivity's four views by id and sends clicks on the title back view and the
 * submit button to the activity's click method. The constructor writes each view into the
 * activity's public fields and keeps the two clickable views so that unbind can remove their
 * listeners. unbind nulls every field and can run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SetLoginPwdActivity_ViewBinding implements Unbinder {
  private SetLoginPwdActivity target;

  private View viewTitleBack;

  private View viewLoginNewLogin;

  public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target) {
    // The decor view serves as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPwdActivity_ViewBinding(final SetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same click method, which branches on the view id.
        target.click(v);
      }
    });
    // The two text fields are bound as EditText without listeners and are not kept for unbind.
    target.etPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'etPhoneNewLogin'", EditText.class);
    target.etPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etPwdNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'click'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    viewLoginNewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetLoginPwdActivity target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneNewLogin = null;
    target.etPwdNewLogin = null;
    target.btLoginNewLogin = null;

    // Removing the listeners first stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLoginNewLogin.setOnClickListener(null);
    viewLoginNewLogin = null;
  }
}
