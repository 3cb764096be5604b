/*
 * Connects SnapShotGuideActivity's title and notice TextViews to its fields and wires three click
 * targets to its single onViewClicked(View). The notice view serves both as a field and as a click
 * target, so it is looked up once and cast. Each listener passes the clicked view, so the activity
 * can switch on its id. unbind clears both fields and all three listeners, and a second call
 * throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SnapShotGuideActivity_ViewBinding implements Unbinder {
  private SnapShotGuideActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewProtocol;

  private View viewTitleBack;

  private View viewUpload;

  public SnapShotGuideActivity_ViewBinding(SnapShotGuideActivity target) {
    // The single-argument form searches the whole window, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SnapShotGuideActivity_ViewBinding(final SnapShotGuideActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both bindings: the view is fetched once, then castView checks that it is a
    // TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SnapShotGuideActivity target = this.target;
    // A null target means unbind already ran, so this call fails instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvProtocol = null;

    // Clearing the listeners lets the views drop the anonymous classes that still capture the
    // activity.
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
