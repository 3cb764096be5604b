/*
 * ButterKnife binding for NotSetPwdActivity. The constructor finds the back view and the
 * set-password view, keeps them in the two view fields and gives each a DebouncingOnClickListener
 * that forwards the clicked view to target.click. unbind may run only once: it clears the target,
 * removes both listeners and drops the view references.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class NotSetPwdActivity_ViewBinding implements Unbinder {
  private NotSetPwdActivity target;

  private View view2131296908;

  private View view2131296324;

  @UiThread
  public NotSetPwdActivity_ViewBinding(NotSetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotSetPwdActivity_ViewBinding(final NotSetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the message names the method
    // 'click' that needs it.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'click'");
    view2131296908 = view;
    // DebouncingOnClickListener filters out fast repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_loginpwd, "method 'click'");
    view2131296324 = view;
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
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped so the view no longer holds a
    // listener that refers to the activity.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}
