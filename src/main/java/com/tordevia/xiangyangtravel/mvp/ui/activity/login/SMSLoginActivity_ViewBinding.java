/*
 * Binds SMSLoginActivity's views by resource id and routes clicks on four of them to the
 * activity's onClick. The constructor finds each view under a root view, casts it to the declared
 * widget type and writes it into the activity's public fields. For the clickable views it also
 * attaches a debouncing listener and keeps the view in a private field. unbind later clears the
 * activity fields, removes those listeners and drops the references, and it can run only once per
 * binding.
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

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  /**
   * Only views that get a click listener are kept here, so that unbind can detach them; the plain
   * input views are reached only through the activity's fields.
   */
  private View viewTitleBack;

  private View viewInputCode;

  private View viewLoginSmsLogin;

  private View viewLoginpwdLogin;

  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds ButterKnife's error message when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTitleBack = view;
    // Each listener forwards to the single target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhoneSmsLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_sms_login, "field 'etPhoneSmsLogin'", EditText.class);
    // ivDeleteNewLogin is cast to TextView and gets no click listener in this binding.
    target.ivDeleteNewLogin = Utils.findRequiredViewAsType(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    target.etSmsPwd = Utils.findRequiredViewAsType(source, R.id.et_sms_pwd, "field 'etSmsPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'onClick'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    viewInputCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_sms_login, "field 'btLoginSmsLogin' and method 'onClick'");
    target.btLoginSmsLogin = Utils.castView(view, R.id.bt_login_sms_login, "field 'btLoginSmsLogin'", Button.class);
    viewLoginSmsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginpwd_login, "field 'tvLoginpwdLogin' and method 'onClick'");
    target.tvLoginpwdLogin = Utils.castView(view, R.id.tv_loginpwd_login, "field 'tvLoginpwdLogin'", TextView.class);
    viewLoginpwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SMSLoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneSmsLogin = null;
    target.ivDeleteNewLogin = null;
    target.etSmsPwd = null;
    target.btInputCode = null;
    target.btLoginSmsLogin = null;
    target.tvLoginpwdLogin = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // anonymous classes that point at the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewInputCode.setOnClickListener(null);
    viewInputCode = null;
    viewLoginSmsLogin.setOnClickListener(null);
    viewLoginSmsLogin = null;
    viewLoginpwdLogin.setOnClickListener(null);
    viewLoginpwdLogin = null;
  }
}
