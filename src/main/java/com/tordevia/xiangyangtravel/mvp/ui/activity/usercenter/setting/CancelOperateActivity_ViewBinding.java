/*
 * Binds CancelOperateActivity's title and connects the back arrow and the apply button, through
 * debouncing listeners, to onViewClicked(View). Neither clickable view is stored in a field of the
 * activity; only this binding keeps them, so that unbind can remove their listeners. unbind clears
 * everything once and throws if called again.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CancelOperateActivity_ViewBinding implements Unbinder {
  private CancelOperateActivity target;

  private View viewTitleBack;

  private View viewCancelApply;

  public CancelOperateActivity_ViewBinding(CancelOperateActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOperateActivity_ViewBinding(final CancelOperateActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a method target only; the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_cancel_apply, "method 'onViewClicked'");
    viewCancelApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOperateActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCancelApply.setOnClickListener(null);
    viewCancelApply = null;
  }
}
