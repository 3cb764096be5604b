/*
 * Wires the activity's layout to its fields and clicks for ButterKnife. The constructor finds each
 * required view by id and assigns it to the matching activity field. It also hooks four clickable
 * views to onViewClicked. unbind undoes all of this, and later calls fail.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.scrollview.HeadZoomScrollView;

public class OneWayTicketCodeActivity_ViewBinding implements Unbinder {
  private OneWayTicketCodeActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View viewTitleBack;
  private View viewTicketShare;
  private View viewTicketGiven;
  private View viewTicketInfo;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public OneWayTicketCodeActivity_ViewBinding(OneWayTicketCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneWayTicketCodeActivity_ViewBinding(final OneWayTicketCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTicketBrief = Utils.findRequiredViewAsType(source, R.id.tv_ticket_brief, "field 'tvTicketBrief'", TextView.class);
    target.tvTicketData = Utils.findRequiredViewAsType(source, R.id.tv_ticket_data, "field 'tvTicketData'", TextView.class);
    target.ivTicketCode = Utils.findRequiredViewAsType(source, R.id.iv_ticket_code, "field 'ivTicketCode'", ImageView.class);
    target.psvDigital = Utils.findRequiredViewAsType(source, R.id.psv_digital, "field 'psvDigital'", HeadZoomScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener drops a click that follows another too closely, so one tap can't
    // trigger two requests or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket_share, "method 'onViewClicked'");
    viewTicketShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket_given, "method 'onViewClicked'");
    viewTicketGiven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket_info, "method 'onViewClicked'");
    viewTicketInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners drops
   * the view-to-activity references once the binding ends.
   */
  @Override
  public void unbind() {
    OneWayTicketCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivPic = null;
    target.tvTicketName = null;
    target.tvTicketBrief = null;
    target.tvTicketData = null;
    target.ivTicketCode = null;
    target.psvDigital = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTicketShare.setOnClickListener(null);
    viewTicketShare = null;
    viewTicketGiven.setOnClickListener(null);
    viewTicketGiven = null;
    viewTicketInfo.setOnClickListener(null);
    viewTicketInfo = null;
  }
}
