/*
 * Connects RedeemListActivity's title, list and refresh-layout fields to views found by id, and
 * routes back-button clicks to onViewClicked(). unbind reverses this: it clears the fields,
 * removes the listener and blocks a second call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RedeemListActivity_ViewBinding implements Unbinder {
  private RedeemListActivity target;

  /**
   * The back view has no activity field, so it is kept here only so that unbind can detach its
   * listener.
   */
  private View tvTitleBackView;

  public RedeemListActivity_ViewBinding(RedeemListActivity activity) {
    // The lookup starts at the window's decor view, so the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public RedeemListActivity_ViewBinding(final RedeemListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.rv_order_integral, "field 'rvOrderIntegral'", RecyclerView.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is ignored because the activity's handler takes no argument and simply
        // finishes.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemListActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of doing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvOrderIntegral = null;
    target.srlOrderList = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
