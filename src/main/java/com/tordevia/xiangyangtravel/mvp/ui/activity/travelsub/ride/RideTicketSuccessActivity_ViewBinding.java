/*
 * Connects RideTicketSuccessActivity's title and price fields to its layout and sends back and
 * complete clicks through debounced listeners to onViewClicked. unbind clears them once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RideTicketSuccessActivity_ViewBinding implements Unbinder {
  private RideTicketSuccessActivity target;

  private View viewTitleBack;

  private View viewToComplete;

  /**
   * Binding against the decor view needs the content view to be set first.
   */
  public RideTicketSuccessActivity_ViewBinding(RideTicketSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideTicketSuccessActivity_ViewBinding(final RideTicketSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_complete, "method 'onViewClicked'");
    viewToComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls both fields and detaches both listeners; a second call throws because target is already
   * null.
   */
  @Override
  public void unbind() {
    RideTicketSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTicketPrice = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewToComplete.setOnClickListener(null);
    viewToComplete = null;
  }
}
