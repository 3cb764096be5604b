/*
 * Binds HCEApplyingActivity's back button and title view and routes back clicks to onViewClicked.
 * It keeps the target and the back view so that unbind can clear the fields and the listener.
 * Calling unbind a second time throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class HCEApplyingActivity_ViewBinding implements Unbinder {
  private HCEApplyingActivity target;

  private View viewTitleBack;

  @UiThread
  public HCEApplyingActivity_ViewBinding(HCEApplyingActivity target) {
    // This form searches the window's decor view, so the layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HCEApplyingActivity_ViewBinding(final HCEApplyingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    viewTitleBack = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so rapid
    // taps finish the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HCEApplyingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with a clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
