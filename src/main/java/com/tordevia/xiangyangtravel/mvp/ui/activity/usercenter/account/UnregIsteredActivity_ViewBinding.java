/*
 * Binds UnregIsteredActivity's back text and two buttons and routes a click on any of them to its
 * click method. All three views are clickable, so this binding keeps a reference to each. unbind
 * nulls the activity fields, detaches the three listeners and refuses a second call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class UnregIsteredActivity_ViewBinding implements Unbinder {
  private UnregIsteredActivity target;

  private View tvBackView;

  private View btSetLoginpwdView;

  private View tvLoginPwdLoginView;

  public UnregIsteredActivity_ViewBinding(UnregIsteredActivity target) {
    // Takes the decor view as root, which holds the bound views only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UnregIsteredActivity_ViewBinding(final UnregIsteredActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_loginpwd, "field 'btSetLoginpwd' and method 'click'");
    target.btSetLoginpwd = Utils.castView(view, R.id.bt_set_loginpwd, "field 'btSetLoginpwd'", Button.class);
    btSetLoginpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd_login, "field 'tvLoginPwdLogin' and method 'click'");
    // The cast requires a Button at tv_login_pwd_login; any other view type throws here.
    target.tvLoginPwdLogin = Utils.castView(view, R.id.tv_login_pwd_login, "field 'tvLoginPwdLogin'", Button.class);
    tvLoginPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnregIsteredActivity target = this.target;
    // A null target means unbind already ran, so the repeat call fails instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.btSetLoginpwd = null;
    target.tvLoginPwdLogin = null;

    // Detaching the listeners drops their references to the activity held through the captured
    // target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btSetLoginpwdView.setOnClickListener(null);
    btSetLoginpwdView = null;
    tvLoginPwdLoginView.setOnClickListener(null);
    tvLoginPwdLoginView = null;
  }
}
