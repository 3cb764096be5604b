/*
 * Connects LoginActivity's annotated fields and its click handler to the views in its layout, and
 * undoes this on unbind. The constructor looks up each view by ID and checks its type, writes it
 * into the activity's field, and sets a debouncing listener on each of the six clickable views
 * that forwards to target.click. The six click views are also stored here so that unbind can
 * remove their listeners after the activity's fields have been cleared.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View deleteLoginClickView;
  private View deletePwdClickView;
  private View loginCommitClickView;
  private View titleBackClickView;
  private View forgetPwdClickView;
  private View vcLoginClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window by starting from the decor view, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequired… throws if the ID is missing from the layout or the view has the wrong type.
    // The text in quotes names the field and method for that error message.
    target.phoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'phoneLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_login, "field 'deleteLogin' and method 'click'");
    target.deleteLogin = Utils.castView(view, R.id.tv_delete_login, "field 'deleteLogin'", TextView.class);
    deleteLoginClickView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so one tap on login triggers a single salt request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_pwd, "field 'deletePwd' and method 'click'");
    target.deletePwd = Utils.castView(view, R.id.tv_delete_pwd, "field 'deletePwd'", TextView.class);
    deletePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'pwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_commint, "field 'bt_login_commint' and method 'click'");
    target.bt_login_commint = Utils.castView(view, R.id.bt_login_commint, "field 'bt_login_commint'", Button.class);
    loginCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'click'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vc_login, "field 'tvVcLogin' and method 'click'");
    target.tvVcLogin = Utils.castView(view, R.id.tv_vc_login, "field 'tvVcLogin'", TextView.class);
    vcLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws because target was set to null by the first call, which makes
    // the double release easy to spot.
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

    // Removing each listener breaks the view's reference back to the activity through the
    // anonymous listener that captures target.
    deleteLoginClickView.setOnClickListener(null);
    deleteLoginClickView = null;
    deletePwdClickView.setOnClickListener(null);
    deletePwdClickView = null;
    loginCommitClickView.setOnClickListener(null);
    loginCommitClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
    vcLoginClickView.setOnClickListener(null);
    vcLoginClickView = null;
  }
}
