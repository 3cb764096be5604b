/*
 * Fills BusSectionActivity's view fields by looking up each id under a root view. It routes
 * back-button clicks to onViewClicked, and unbind reverses all of this. Views must exist when the
 * constructor runs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.xiangyangtravel.R;

public class BusSectionActivity_ViewBinding implements Unbinder {
  private BusSectionActivity target;

  private View toolbarBackView;

  @UiThread
  public BusSectionActivity_ViewBinding(BusSectionActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusSectionActivity_ViewBinding(final BusSectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvBusSection = Utils.findRequiredViewAsType(source, R.id.rv_bus_section, "field 'rvBusSection'", RecyclerView.class);
    target.srlBusSection = Utils.findRequiredViewAsType(source, R.id.srl_bus_section, "field 'srlBusSection'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusSectionActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rvBusSection = null;
    target.srlBusSection = null;
    target.llEmpty = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
