/*
 * Connects CancelApplyActivity's view fields and its onViewClicked handler to the inflated layout.
 * The constructor finds each id, casts it to the field's type, assigns it, and gives the four
 * clickable views a debouncing listener that forwards to onViewClicked. unbind clears the fields
 * and the listeners, and it works only once. The View fields kept here exist so that unbind can
 * reach the views whose listeners it removes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CancelApplyActivity_ViewBinding implements Unbinder {
  private CancelApplyActivity target;

  private View viewCancelProtocol;

  private View viewCancelApply;

  private View viewProtocol;

  private View viewTitleBack;

  public CancelApplyActivity_ViewBinding(CancelApplyActivity target) {
    // The one-argument form searches the window's decor view, so it can only find the views after
    // the layout has been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public CancelApplyActivity_ViewBinding(final CancelApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type, and the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cbCancel = Utils.findRequiredViewAsType(source, R.id.cb_cancel, "field 'cbCancel'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_protocol, "field 'tvCancelProtocol' and method 'onViewClicked'");
    target.tvCancelProtocol = Utils.castView(view, R.id.tv_cancel_protocol, "field 'tvCancelProtocol'", TextView.class);
    viewCancelProtocol = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap cannot send the presenter query twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_apply, "field 'btnCancelApply' and method 'onViewClicked'");
    target.btnCancelApply = Utils.castView(view, R.id.btn_cancel_apply, "field 'btnCancelApply'", Button.class);
    viewCancelApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has a click handler but no field, so only its View is stored, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelApplyActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cbCancel = null;
    target.tvCancelProtocol = null;
    target.llProtocol = null;
    target.btnCancelApply = null;

    // Removing each listener before dropping the reference stops the views from still calling into
    // the unbound activity.
    viewCancelProtocol.setOnClickListener(null);
    viewCancelProtocol = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewCancelApply.setOnClickListener(null);
    viewCancelApply = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
