/*
 * Binds SMSLoginActivity's fields from a root view and routes taps on the back text, code button,
 * login button and password-login text to its onClick. The constructor runs on the UI thread once
 * the layout is set. unbind reverses every assignment so the activity can be released. Each
 * listener is a DebouncingOnClickListener, which ignores a click that arrives before the previous
 * one has been handled, so a double tap calls onClick once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the cleared flag.
   */
  private SMSLoginActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View tvTitleBackView;
  private View btInputCodeView;
  private View btLoginSmsLoginView;
  private View tvLoginpwdLoginView;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is absent from the
    // layout; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.etPhoneSmsLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_sms_login, "field 'etPhoneSmsLogin'", EditText.class);
    target.ivDeleteNewLogin = Utils.findRequiredViewAsType(source, R.id.iv_delete_new_login, "field 'ivDeleteNewLogin'", TextView.class);
    target.etSmsPwd = Utils.findRequiredViewAsType(source, R.id.et_sms_pwd, "field 'etSmsPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_code, "field 'btInputCode' and method 'onClick'");
    target.btInputCode = Utils.castView(view, R.id.bt_input_code, "field 'btInputCode'", Button.class);
    btInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_sms_login, "field 'btLoginSmsLogin' and method 'onClick'");
    target.btLoginSmsLogin = Utils.castView(view, R.id.bt_login_sms_login, "field 'btLoginSmsLogin'", Button.class);
    btLoginSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginpwd_login, "field 'tvLoginpwdLogin' and method 'onClick'");
    target.tvLoginpwdLogin = Utils.castView(view, R.id.tv_loginpwd_login, "field 'tvLoginpwdLogin'", TextView.class);
    tvLoginpwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSLoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneSmsLogin = null;
    target.ivDeleteNewLogin = null;
    target.etSmsPwd = null;
    target.btInputCode = null;
    target.btLoginSmsLogin = null;
    target.tvLoginpwdLogin = null;

    // Clearing the listeners drops the reference to the activity that each view holds through its
    // anonymous listener.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btInputCodeView.setOnClickListener(null);
    btInputCodeView = null;
    btLoginSmsLoginView.setOnClickListener(null);
    btLoginSmsLoginView = null;
    tvLoginpwdLoginView.setOnClickListener(null);
    tvLoginpwdLoginView = null;
  }
}
