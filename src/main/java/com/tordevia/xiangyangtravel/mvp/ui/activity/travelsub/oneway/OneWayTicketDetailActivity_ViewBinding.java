/*
 * Binds the detail activity's fields and click handler to views in its layout. The constructor
 * finds each view by id under source and checks its type. It adds debouncing listeners to the
 * refund and back views, both of which forward to onViewClicked, where the view id picks the
 * action. unbind undoes this by nulling every field and removing both listeners, and it may run
 * only once for each binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OneWayTicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private OneWayTicketDetailActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View ticketRefundView;

  private View titleBackView;

  public OneWayTicketDetailActivity_ViewBinding(OneWayTicketDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OneWayTicketDetailActivity_ViewBinding(final OneWayTicketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every id below.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
    target.ivTicketStatus = Utils.findRequiredViewAsType(source, R.id.iv_ticket_status, "field 'ivTicketStatus'", ImageView.class);
    target.llTicketStatus = Utils.findRequiredViewAsType(source, R.id.ll_ticket_status, "field 'llTicketStatus'", LinearLayout.class);
    target.ivTicketPic = Utils.findRequiredViewAsType(source, R.id.iv_ticket_pic, "field 'ivTicketPic'", ImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvTicketCount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'tvTicketCount'", TextView.class);
    // Fetched first as a plain View, so one reference both fills tvTicketRefund and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ticket_refund, "field 'tvTicketRefund' and method 'onViewClicked'");
    target.tvTicketRefund = Utils.castView(view, R.id.tv_ticket_refund, "field 'tvTicketRefund'", TextView.class);
    ticketRefundView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap on refund does not
    // open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    // The back view is bound only to the click method and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OneWayTicketDetailActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTicketStatus = null;
    target.ivTicketStatus = null;
    target.llTicketStatus = null;
    target.ivTicketPic = null;
    target.tvTicketName = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvTicketCount = null;
    target.tvTicketRefund = null;
    target.tvPayMethod = null;
    target.tvStartTime = null;
    target.tvOrderNo = null;
    target.tvEndTime = null;
    target.llPayType = null;

    // Removing the listeners ensures the views no longer hold the activity through the anonymous
    // listener classes.
    ticketRefundView.setOnClickListener(null);
    ticketRefundView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
