/*
 * Binds LoginActivity's eight view fields from the layout and sends clicks on six of them to
 * LoginActivity.click through debouncing listeners. Each clickable view is also kept in a field of
 * this binding, so unbind can detach its listener after the activity's fields are nulled. Required
 * lookups throw at construction if an id is missing or has the wrong type.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These references hold the views with click listeners, kept apart from the activity fields so
   * unbind can reach them after nulling those fields.
   */
  private View deleteLoginView;
  private View deletePwdView;
  private View commitView;
  private View backView;
  private View forgetPwdView;
  private View vcLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window through the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two edit fields are only looked up; they get no listener.
    target.phoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'phoneLogin'", EditText.class);
    // The description names both the field and the click method, so a missing view produces a
    // message saying which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_delete_login, "field 'deleteLogin' and method 'click'");
    target.deleteLogin = Utils.castView(view, R.id.tv_delete_login, "field 'deleteLogin'", TextView.class);
    deleteLoginView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on login requests the salt only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_pwd, "field 'deletePwd' and method 'click'");
    target.deletePwd = Utils.castView(view, R.id.tv_delete_pwd, "field 'deletePwd'", TextView.class);
    deletePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.pwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'pwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_commint, "field 'bt_login_commint' and method 'click'");
    target.bt_login_commint = Utils.castView(view, R.id.bt_login_commint, "field 'bt_login_commint'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'click'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vc_login, "field 'tvVcLogin' and method 'click'");
    target.tvVcLogin = Utils.castView(view, R.id.tv_vc_login, "field 'tvVcLogin'", TextView.class);
    vcLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Bindings can be cleared only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLogin = null;
    target.deleteLogin = null;
    target.deletePwd = null;
    target.pwdLogin = null;
    target.bt_login_commint = null;
    target.tvBack = null;
    target.tvForgetPwd = null;
    target.tvVcLogin = null;

    // Each listener is removed through the view stored in this binding, which still works after
    // the activity fields above were nulled.
    deleteLoginView.setOnClickListener(null);
    deleteLoginView = null;
    deletePwdView.setOnClickListener(null);
    deletePwdView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    vcLoginView.setOnClickListener(null);
    vcLoginView = null;
  }
}
