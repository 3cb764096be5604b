/*
 * Connects EnteroldPwdActivity's view fields to views found by id under a root view. Clicks on the
 * back, forgot-password and submit views are routed to target.click. The constructor looks up each
 * view as required and casts it to its field type. It keeps the three clickable views in private
 * fields so unbind can detach their listeners. unbind nulls every field and may succeed only once.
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

public class EnteroldPwdActivity_ViewBinding implements Unbinder {
  private EnteroldPwdActivity target;

  private View viewTitleBack;

  private View viewForgetPwd;

  private View viewLoginCommint;

  public EnteroldPwdActivity_ViewBinding(EnteroldPwdActivity target) {
    // This uses the window's decor view as the root, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnteroldPwdActivity_ViewBinding(final EnteroldPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method so the error identifies which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTitleBack = view;
    // ButterKnife's debouncing listener suppresses clicks that arrive in quick succession before
    // forwarding to click, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These two views have no click handler, so they are found and cast in one step and are not
    // kept for unbind.
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    target.tvDeletePwd = Utils.findRequiredViewAsType(source, R.id.tv_delete_pwd, "field 'tvDeletePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'click'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_commint, "field 'btLoginCommint' and method 'click'");
    target.btLoginCommint = Utils.castView(view, R.id.bt_login_commint, "field 'btLoginCommint'", Button.class);
    viewLoginCommint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnteroldPwdActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPwdLogin = null;
    target.tvDeletePwd = null;
    target.tvForgetPwd = null;
    target.btLoginCommint = null;

    // Removing the listeners drops each view's reference to the anonymous listener and, through
    // it, to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewLoginCommint.setOnClickListener(null);
    viewLoginCommint = null;
  }
}
