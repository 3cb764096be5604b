/*
 * Connects RideTicketCodeActivity's fields and click handler to its layout. The constructor looks
 * up each required view under the source view, stores it in the activity, and routes three views'
 * clicks through debounced listeners to onViewClicked. unbind reverses this exactly once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RideTicketCodeActivity_ViewBinding implements Unbinder {
  private RideTicketCodeActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View viewToRefresh;

  private View viewTicketCode;

  private View viewTitleBack;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public RideTicketCodeActivity_ViewBinding(RideTicketCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideTicketCodeActivity_ViewBinding(final RideTicketCodeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type, so layout changes show up
    // at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivTicketPic = Utils.findRequiredViewAsType(source, R.id.iv_ticket_pic, "field 'ivTicketPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ticket_code, "field 'ivTicketCode' and method 'onViewClicked'");
    target.ivTicketCode = Utils.castView(view, R.id.iv_ticket_code, "field 'ivTicketCode'", ImageView.class);
    viewTicketCode = view;
    // Debounced listeners drop a second click that arrives right after another, which avoids
    // duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvTicketNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_refresh, "method 'onViewClicked'");
    viewToRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches all three listeners; a second call throws
   * because target is already null.
   */
  @Override
  public void unbind() {
    RideTicketCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivTicketPic = null;
    target.ivTicketCode = null;
    target.tvTicketNumber = null;

    viewTicketCode.setOnClickListener(null);
    viewTicketCode = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewToRefresh.setOnClickListener(null);
    viewToRefresh = null;
  }
}
