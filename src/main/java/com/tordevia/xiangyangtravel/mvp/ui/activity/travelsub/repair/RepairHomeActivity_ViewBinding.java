/*
 * Connects RepairHomeActivity's annotated fields and its onViewClicked handler to views in the
 * current layout, and undoes this on unbind. The title's more view is both a field and a click
 * target, while the back view is only a click target. Both are kept here so unbind can detach
 * their listeners, and a second unbind throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.xiangyangtravel.R;
import com.youth.banner.Banner;

public class RepairHomeActivity_ViewBinding implements Unbinder {
  private RepairHomeActivity target;

  private View view7f0907f3;

  private View view7f0907f6;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place.
   */
  public RepairHomeActivity_ViewBinding(RepairHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairHomeActivity_ViewBinding(final RepairHomeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves the field and the listener, so the more view must exist and be a TextView
    // or binding fails.
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClicked'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    view7f0907f6 = view;
    // Debounced, so extra taps that arrive before the first is handled reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bannerRepairHome = Utils.findRequiredViewAsType(source, R.id.banner_repair_home, "field 'bannerRepairHome'", Banner.class);
    target.rvRepairType = Utils.findRequiredViewAsType(source, R.id.rv_repair_type, "field 'rvRepairType'", RecyclerView.class);
    target.rvRepairNet = Utils.findRequiredViewAsType(source, R.id.rv_repair_net, "field 'rvRepairNet'", RecyclerView.class);
    target.srlRepairHome = Utils.findRequiredViewAsType(source, R.id.srl_repair_home, "field 'srlRepairHome'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RepairHomeActivity target = this.target;
    // target goes null first, so a repeated unbind fails at once rather than touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTitleMore = null;
    target.bannerRepairHome = null;
    target.rvRepairType = null;
    target.rvRepairNet = null;
    target.srlRepairHome = null;

    // Removing the listeners stops the views from holding handlers that point back at the
    // activity.
    view7f0907f6.setOnClickListener(null);
    view7f0907f6 = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
  }
}
