/*
 * Connects a RoutingDetailActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it to the activity. It also attaches debounced click
 * listeners to the back text and the call row, and both pass the clicked view to onViewClicked.
 * unbind clears every field and both listeners, and it throws if called a second time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RoutingDetailActivity_ViewBinding implements Unbinder {
  private RoutingDetailActivity target;

  /**
   * Kept so unbind can still remove the back listener after the activity's tvTitleBack field has
   * been nulled.
   */
  private View tvTitleBackView;

  /**
   * The call row has no field on the activity, so this reference is the only way unbind can reach
   * it to drop its listener.
   */
  private View layoutCallView;

  /**
   * Binds against the window decor view, so it must run after the content view is set.
   */
  public RoutingDetailActivity_ViewBinding(RoutingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoutingDetailActivity_ViewBinding(final RoutingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back text is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a fast double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserConsume = Utils.findRequiredViewAsType(source, R.id.tv_order_consume, "field 'tvUserConsume'", TextView.class);
    target.tvRouteBuscar = Utils.findRequiredViewAsType(source, R.id.tv_route_buscar, "field 'tvRouteBuscar'", TextView.class);
    target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvRouteNumber = Utils.findRequiredViewAsType(source, R.id.tv_route_number, "field 'tvRouteNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_route_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'onViewClicked'");
    layoutCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RoutingDetailActivity target = this.target;
    // target doubles as the bound flag, where null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.toolbar = null;
    target.tvUserConsume = null;
    target.tvRouteBuscar = null;
    target.tvRouteTime = null;
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.tvRouteNumber = null;
    target.tvStatus = null;
    target.tvPhone = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    layoutCallView.setOnClickListener(null);
    layoutCallView = null;
  }
}
