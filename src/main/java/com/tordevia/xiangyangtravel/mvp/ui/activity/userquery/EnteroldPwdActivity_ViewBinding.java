/*
 * Binds EnteroldPwdActivity's views by id and routes clicks on the back, forgot-password and next
 * views to its click method. The constructor fills the activity's fields and attaches listeners.
 * unbind clears both and may run only once per binding. The three clickable views are kept in
 * fields so unbind can detach their listeners.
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

public class EnteroldPwdActivity_ViewBinding implements Unbinder {
  private EnteroldPwdActivity target;

  private View view2131296908;

  private View view2131296319;

  private View view2131296843;

  @UiThread
  public EnteroldPwdActivity_ViewBinding(EnteroldPwdActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity view
    // tree; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteroldPwdActivity_ViewBinding(final EnteroldPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    view2131296908 = view;
    // ButterKnife's debouncing listener drops a click that arrives while another is being
    // dispatched. It forwards the view to target.click, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two views get no listener, so they are not kept for unbind.
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    target.tvDeletePwd = Utils.findRequiredViewAsType(source, R.id.tv_delete_pwd, "field 'tvDeletePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'click'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_commint, "field 'btLoginCommint' and method 'click'");
    target.btLoginCommint = Utils.castView(view, R.id.bt_login_commint, "field 'btLoginCommint'", Button.class);
    view2131296319 = view;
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
    EnteroldPwdActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPwdLogin = null;
    target.tvDeletePwd = null;
    target.tvForgetPwd = null;
    target.btLoginCommint = null;

    // Removing the listeners stops the views from holding the activity through them after unbind.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
  }
}
