/*
 * Binds FirstSetPayPwdActivity's back view and code input by id and routes back clicks to onclick.
 * unbind clears both fields and the back listener, and a second unbind throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeView;

public class FirstSetPayPwdActivity_ViewBinding implements Unbinder {
  private FirstSetPayPwdActivity target;

  private View view2131296908;

  @UiThread
  public FirstSetPayPwdActivity_ViewBinding(FirstSetPayPwdActivity target) {
    // Searches the whole activity tree under the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstSetPayPwdActivity_ViewBinding(final FirstSetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view2131296908 = view;
    // Only the back view gets a listener and is kept for unbind; the code input reports through
    // the InputCompleteListener that initData sets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.editPayPwd = Utils.findRequiredViewAsType(source, R.id.edit_pay_pwd, "field 'editPayPwd'", SecurityCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSetPayPwdActivity target = this.target;
    // A second call throws here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.editPayPwd = null;

    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
