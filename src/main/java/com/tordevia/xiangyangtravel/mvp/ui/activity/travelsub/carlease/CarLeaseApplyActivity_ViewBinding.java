/*
 * Binds CarLeaseApplyActivity's seven view fields from its layout. Taps on the departure-time
 * text, the submit button and the back view are sent to onViewClicked, whose switch handles
 * exactly these three ids. The constructor finds each view by id under the given root and fails on
 * a missing or mistyped view. unbind clears the fields, detaches the three listeners and throws if
 * called again.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CarLeaseApplyActivity_ViewBinding implements Unbinder {
  private CarLeaseApplyActivity target;

  /**
   * Held only so unbind can remove the listeners; the back view has no field on the activity.
   */
  private View viewDepartureTime;

  private View viewLeaseSubmit;

  private View viewTitleBack;

  public CarLeaseApplyActivity_ViewBinding(CarLeaseApplyActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarLeaseApplyActivity_ViewBinding(final CarLeaseApplyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'etStartAddress'", EditText.class);
    target.etEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'etEndAddress'", EditText.class);
    target.etPassengerNum = Utils.findRequiredViewAsType(source, R.id.et_passenger_num, "field 'etPassengerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_departure_time, "field 'tvDepartureTime' and method 'onViewClicked'");
    target.tvDepartureTime = Utils.castView(view, R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    viewDepartureTime = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap opens one picker
    // instead of stacking two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_lease_submit, "field 'btnLeaseSubmit' and method 'onViewClicked'");
    target.btnLeaseSubmit = Utils.castView(view, R.id.btn_lease_submit, "field 'btnLeaseSubmit'", Button.class);
    viewLeaseSubmit = view;
    // The same filtering on the submit button keeps a burst of taps from issuing several
    // reserveCar calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarLeaseApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any repeated unbind fails fast instead of working on released views.
    this.target = null;

    target.title = null;
    target.etStartAddress = null;
    target.etEndAddress = null;
    target.etPassengerNum = null;
    target.tvDepartureTime = null;
    target.etContactPhone = null;
    target.btnLeaseSubmit = null;

    // The anonymous listeners capture the activity, so detaching them releases the views'
    // reference to it.
    viewDepartureTime.setOnClickListener(null);
    viewDepartureTime = null;
    viewLeaseSubmit.setOnClickListener(null);
    viewLeaseSubmit = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
