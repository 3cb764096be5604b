/*
 * Binds CancelFailureActivity's title field and connects the back arrow, through a debouncing
 * listener, to the activity's onViewClicked, which takes no arguments. unbind clears the field and
 * the listener, and a second call throws IllegalStateException because target is already null.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CancelFailureActivity_ViewBinding implements Unbinder {
  private CancelFailureActivity target;

  private View viewTitleBack;

  public CancelFailureActivity_ViewBinding(CancelFailureActivity target) {
    // Finds the views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelFailureActivity_ViewBinding(final CancelFailureActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler has no View parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // The back arrow's listener is removed so the view no longer refers to the activity after
    // unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
