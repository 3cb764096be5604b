/*
 * Connects the activity's fields and click handlers to a view tree. The one-argument constructor
 * uses the window's decor view as that tree. The two-argument constructor finds each required view
 * by id, assigns six view fields on the activity, and gives the back, more and refresh views a
 * debouncing listener that forwards to onViewClicked. unbind undoes this: it clears the fields and
 * listeners, and a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.gallery.SpeedRecyclerView;

public class OneWayTicketActivity_ViewBinding implements Unbinder {
  private OneWayTicketActivity target;

  /**
   * These click-source views are kept only so unbind can remove their listeners.
   */
  private View titleBackView;

  private View titleMoreView;

  private View refreshView;

  public OneWayTicketActivity_ViewBinding(OneWayTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneWayTicketActivity_ViewBinding(final OneWayTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist with the given type; the description string names the
    // field in the failure message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", SpeedRecyclerView.class);
    target.tvAvailableSize = Utils.findRequiredViewAsType(source, R.id.tv_available_size, "field 'tvAvailableSize'", TextView.class);
    target.rvAvailableTicket = Utils.findRequiredViewAsType(source, R.id.rv_available_ticket, "field 'rvAvailableTicket'", RecyclerView.class);
    target.llEmptyTicket = Utils.findRequiredViewAsType(source, R.id.ll_empty_ticket, "field 'llEmptyTicket'", LinearLayout.class);
    target.nsvOneWay = Utils.findRequiredViewAsType(source, R.id.nsv_one_way, "field 'nsvOneWay'", NestedScrollView.class);
    // All three click views share onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "method 'onViewClicked'");
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneWayTicketActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws IllegalStateException
    // instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvBanner = null;
    target.tvAvailableSize = null;
    target.rvAvailableTicket = null;
    target.llEmptyTicket = null;
    target.nsvOneWay = null;

    // Removing the listeners drops their references to the activity that was bound.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
