/*
 * Binds GatewayActivity's llCasual, tvLogin and tvRegister to their views under a root view and
 * routes clicks on all three to the activity's onClick, which switches on the view id. The
 * constructor keeps each clickable view so unbind can null the activity's fields and detach the
 * listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class GatewayActivity_ViewBinding implements Unbinder {
  private GatewayActivity target;

  private View llCasualView;

  private View tvLoginView;

  private View tvRegisterView;

  @UiThread
  public GatewayActivity_ViewBinding(GatewayActivity target) {
    // Defaults the search root to the window's decor view, which requires the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatewayActivity_ViewBinding(final GatewayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; castView then checks the view against the
    // field's type.
    view = Utils.findRequiredView(source, R.id.ll_casual, "field 'llCasual' and method 'onClick'");
    target.llCasual = Utils.castView(view, R.id.ll_casual, "field 'llCasual'", LinearLayout.class);
    llCasualView = view;
    // Debounced so a rapid double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", Button.class);
    tvRegisterView = view;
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
    GatewayActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCasual = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Detaching listeners drops the activity reference each listener holds.
    llCasualView.setOnClickListener(null);
    llCasualView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
