/*
 * Binds SetLoginPwdActivity's two text fields, back text and submit button from a root view. Taps
 * on the back text and submit button go to its click method through DebouncingOnClickListener,
 * which drops a click that comes before the previous one is handled. unbind nulls the fields and
 * removes the listeners, and may run only once.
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

public class SetLoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SetLoginPwdActivity target;

  private View tvTitleBackView;
  private View btLoginNewLoginView;

  @UiThread
  public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target) {
    // The window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPwdActivity_ViewBinding(final SetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is missing or the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'etPhoneNewLogin'", EditText.class);
    target.etPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'etPwdNewLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'btLoginNewLogin' and method 'click'");
    target.btLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'btLoginNewLogin'", Button.class);
    btLoginNewLoginView = view;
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
    SetLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etPhoneNewLogin = null;
    target.etPwdNewLogin = null;
    target.btLoginNewLogin = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btLoginNewLoginView.setOnClickListener(null);
    btLoginNewLoginView = null;
  }
}
