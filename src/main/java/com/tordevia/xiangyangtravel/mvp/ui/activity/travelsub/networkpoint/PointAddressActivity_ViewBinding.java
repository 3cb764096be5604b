/*
 * Connects the point address screen's views to fields of PointAddressActivity. It also sends
 * clicks on the title back view, the route button and the phone icon to the single onViewClicked
 * handler, which tells them apart by the clicked view. Views are looked up under the given root
 * once, in the constructor; a missing id, or a view of the wrong class, fails there with an
 * exception naming the field or method. unbind undoes all of this and may run only once per
 * binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tordevia.xiangyangtravel.R;

public class PointAddressActivity_ViewBinding implements Unbinder {
  private PointAddressActivity target;

  /**
   * The three click views are held here only so unbind can remove their listeners, since the
   * activity has no fields for them.
   */
  private View viewTitleBack;

  private View viewPointRoute;

  private View viewPhoneCall;

  public PointAddressActivity_ViewBinding(PointAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PointAddressActivity_ViewBinding(final PointAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mapNetworkPoint = Utils.findRequiredViewAsType(source, R.id.map_network_point, "field 'mapNetworkPoint'", MapView.class);
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvBusinessContent = Utils.findRequiredViewAsType(source, R.id.tv_business_content, "field 'tvBusinessContent'", TextView.class);
    target.tvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.tv_business_phone, "field 'tvBusinessPhone'", TextView.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    // Looked up without a type because only a click listener is attached;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before calling
    // doClick.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_point_route, "method 'onViewClicked'");
    viewPointRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_call, "method 'onViewClicked'");
    viewPhoneCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointAddressActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail at this check instead of
    // working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mapNetworkPoint = null;
    target.tvPointName = null;
    target.tvBusinessHours = null;
    target.tvBusinessContent = null;
    target.tvBusinessPhone = null;
    target.tvBusinessAddress = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPointRoute.setOnClickListener(null);
    viewPointRoute = null;
    viewPhoneCall.setOnClickListener(null);
    viewPhoneCall = null;
  }
}
