/*
 * Connects RideTicketRecordsActivity's title, list and swipe layout to its layout, and sends back
 * clicks through a debounced listener to onViewClicked. unbind clears these once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RideTicketRecordsActivity_ViewBinding implements Unbinder {
  private RideTicketRecordsActivity target;

  private View viewTitleBack;

  /**
   * The decor view is the lookup root, so the content view must be set before binding.
   */
  public RideTicketRecordsActivity_ViewBinding(RideTicketRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideTicketRecordsActivity_ViewBinding(final RideTicketRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvRideRecords = Utils.findRequiredViewAsType(source, R.id.rv_ride_records, "field 'rvRideRecords'", RecyclerView.class);
    target.srlRideRecords = Utils.findRequiredViewAsType(source, R.id.srl_ride_records, "field 'srlRideRecords'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the three view fields and detaches the back listener; calling it again throws.
   */
  @Override
  public void unbind() {
    RideTicketRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvRideRecords = null;
    target.srlRideRecords = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
