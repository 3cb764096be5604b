/*
 * Connects RideTicketActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor finds the title, list, refresh layout and content
 * container by id and stores them in the activity, then attaches debouncing click listeners to the
 * back and more buttons, both forwarding to onViewClicked. unbind nulls those fields and removes
 * the listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RideTicketActivity_ViewBinding implements Unbinder {
  private RideTicketActivity target;

  private View tvTitleBackView;

  private View tvTitleMoreView;

  public RideTicketActivity_ViewBinding(RideTicketActivity target) {
    // Searches from the window's decor view, so the activity's views must already be attached to
    // its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RideTicketActivity_ViewBinding(final RideTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is not found or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvRideList = Utils.findRequiredViewAsType(source, R.id.rv_ride_list, "field 'rvRideList'", RecyclerView.class);
    target.srlRidList = Utils.findRequiredViewAsType(source, R.id.srl_ride_list, "field 'srlRidList'", SwipeRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    // Kept so unbind can later detach this view's listener.
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "method 'onViewClicked'");
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RideTicketActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvRideList = null;
    target.srlRidList = null;
    target.llContent = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
  }
}
