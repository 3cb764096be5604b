/*
 * Binds BusCustomFragment's seven views from an inflated layout and sends their clicks to
 * onViewClicked. The constructor finds each id, failing if it is absent, and casts the view into
 * the matching fragment field. It also keeps the raw view so unbind can detach its listener later.
 * unbind nulls the fragment fields and listeners, and a second call throws IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusCustomFragment_ViewBinding implements Unbinder {
  private BusCustomFragment target;

  private View etCustomStartView;

  private View etCustomEndView;

  private View etCustomStimeView;

  private View etCustomEtimeView;

  private View etCustomDateView;

  private View etCustomAddressView;

  private View btnCustomView;

  public BusCustomFragment_ViewBinding(final BusCustomFragment target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception message when the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.et_custom_start, "field 'etCustomStart' and method 'onViewClicked'");
    target.etCustomStart = Utils.castView(view, R.id.et_custom_start, "field 'etCustomStart'", TextView.class);
    // Kept apart from the fragment field because unbind nulls that field before it removes this
    // listener.
    etCustomStartView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // moved on, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_end, "field 'etCustomEnd' and method 'onViewClicked'");
    target.etCustomEnd = Utils.castView(view, R.id.et_custom_end, "field 'etCustomEnd'", TextView.class);
    etCustomEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_stime, "field 'etCustomStime' and method 'onViewClicked'");
    target.etCustomStime = Utils.castView(view, R.id.et_custom_stime, "field 'etCustomStime'", TextView.class);
    etCustomStimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_etime, "field 'etCustomEtime' and method 'onViewClicked'");
    target.etCustomEtime = Utils.castView(view, R.id.et_custom_etime, "field 'etCustomEtime'", TextView.class);
    etCustomEtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_date, "field 'etCustomDate' and method 'onViewClicked'");
    target.etCustomDate = Utils.castView(view, R.id.et_custom_date, "field 'etCustomDate'", TextView.class);
    etCustomDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_custom_address, "field 'etCustomAddress' and method 'onViewClicked'");
    target.etCustomAddress = Utils.castView(view, R.id.et_custom_address, "field 'etCustomAddress'", TextView.class);
    etCustomAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnCustom' and method 'onViewClicked'");
    // btnCustom is cast to Button and the other six views to TextView, matching the fragment's
    // field types.
    target.btnCustom = Utils.castView(view, R.id.btn_custom, "field 'btnCustom'", Button.class);
    btnCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusCustomFragment target = this.target;
    // target marks the bound state: the constructor sets it and unbind clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.etCustomStart = null;
    target.etCustomEnd = null;
    target.etCustomStime = null;
    target.etCustomEtime = null;
    target.etCustomDate = null;
    target.etCustomAddress = null;
    target.btnCustom = null;

    // Removing each listener stops the view from calling back into the fragment after unbind.
    etCustomStartView.setOnClickListener(null);
    etCustomStartView = null;
    etCustomEndView.setOnClickListener(null);
    etCustomEndView = null;
    etCustomStimeView.setOnClickListener(null);
    etCustomStimeView = null;
    etCustomEtimeView.setOnClickListener(null);
    etCustomEtimeView = null;
    etCustomDateView.setOnClickListener(null);
    etCustomDateView = null;
    etCustomAddressView.setOnClickListener(null);
    etCustomAddressView = null;
    btnCustomView.setOnClickListener(null);
    btnCustomView = null;
  }
}
